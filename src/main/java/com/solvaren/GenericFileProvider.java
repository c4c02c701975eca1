/*
 * Subclasses FileProvider unchanged, adding no behaviour of its own.
 */
package com.solvaren;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
