/*
 * Declares a binder interface type with no members beyond those of IInterface.
 */
package app.service;

import android.os.IInterface;

public interface BoundServiceInterface extends IInterface {}
