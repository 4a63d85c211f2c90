package com.lorrirel.prankcall.ui.fragments;

import android.os.Bundle;
import android.support.v4.media.c_2;

import androidx.fragment.app.Fragment;

import s5.a_2;

import t5.f_2;

/**
 * Returns the Bundle in fragment.o, read on every call. Throws IllegalStateException naming the
 * fragment when it is null.
 */
public final class ArgumentsProvider extends f_2 implements a_2 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        Bundle arguments = this.fragment.o;
        if (arguments == null) {
            throw new IllegalStateException(c_2.a("Fragment ").append(this.fragment).append(" has null arguments").toString());
        }
        return arguments;
    }
}
