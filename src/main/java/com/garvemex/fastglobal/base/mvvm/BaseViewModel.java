/*
 * Empty common parent for the app's view models, adding nothing to ViewModel.
 */
package com.garvemex.fastglobal.base.mvvm;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
