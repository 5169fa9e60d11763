/*
 * Dagger scope annotation for bindings that share one instance per component annotated with it.
 */
package cn.landanor.mobile.ui;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}
