/*
 * Defines a second Dagger scope annotation, likewise retained at runtime for reflection.
 */
package com.gallarex.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
