package evtara;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The calling screen's navigation arguments: the call kind under "type".
 */
public final class CallArgs implements NavArgs {
    public final String type;

    public CallArgs(String type) {
        this.type = type;
    }

    public static CallArgs fromBundle(Bundle bundle) {
        return new CallArgs(bundle.getString("type"));
    }
}
