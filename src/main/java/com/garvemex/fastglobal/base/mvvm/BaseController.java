/*
 * Holds a view model that each subclass builds in createViewModel when the controller is
 * constructed.
 */
package com.garvemex.fastglobal.base.mvvm;

public abstract class BaseController<VM extends BaseViewModel> {

    protected VM viewModel;

    public BaseController() {
        // Runs inside the base constructor, so subclass fields are not yet initialized when
        // createViewModel is called.
        viewModel = createViewModel();
    }

    protected abstract VM createViewModel();
}
