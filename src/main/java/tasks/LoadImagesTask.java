package tasks;

import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.ImageToPdfViewModel;

/**
 * Starts reading the device's images into the view model (its local image list). The number is the
 * caller's case (1, the image-to-PDF screen).
 */
public final class LoadImagesTask implements Runnable {
    private final ImageToPdfViewModel viewModel;
    private final int type;

    public LoadImagesTask(ImageToPdfViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void run() {
        viewModel.startGetLocalImage();
    }
}
