/*
 * Adds nothing; subclasses get all their behavior from BaseDialogFragemnt with the same binding
 * type.
 */
package com.garvemex.fastglobal.base;

import androidx.databinding.ViewDataBinding;

public abstract class BasesDialogFragemnt<B extends ViewDataBinding> extends BaseDialogFragemnt<B> {
}
