/*
 * Runs the CollectionUtils view and shape helpers under Robolectric: choosing a corner treatment
 * from an int, and passing ancestor elevation to a MaterialShapeDrawable.
 */
package util

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CollectionUtilsAndroidTest {
    @Test fun createStrategyCutsOnlyForOne() {
        // Only 1 gives a cut corner; 0 and 2, on either side of it, give rounded corners.
        assertTrue(CollectionUtils.createStrategy(0) is RoundedCornerTreatment)
        assertTrue(CollectionUtils.createStrategy(1) is CutCornerTreatment)
        assertTrue(CollectionUtils.createStrategy(2) is RoundedCornerTreatment)
    }

    @Test fun sumsAncestorElevationOnlyWithOverlayOn() {
        // A Material Components theme supplies the attributes that createWithElevationOverlay
        // reads.
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents)
        val top = FrameLayout(ctx).apply { elevation = 4f }
        val mid = FrameLayout(ctx).apply { elevation = 2f; top.addView(this) }
        val view = View(ctx).apply { elevation = 1f; mid.addView(this) }
        val on = MaterialShapeDrawable.createWithElevationOverlay(ctx)
        val off = MaterialShapeDrawable()
        CollectionUtils.updateParentOffset(view, on)
        CollectionUtils.updateParentOffset(view, off)
        // The expected 6 is mid's 2 plus top's 4, and the view's own elevation of 1 is left out;
        // the plain drawable has no overlay, so it stays at 0.
        assertEquals(6f, on.parentAbsoluteElevation, 0f)
        assertEquals(0f, off.parentAbsoluteElevation, 0f)
    }
}
