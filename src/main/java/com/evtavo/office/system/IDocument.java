/*
 * Callbacks for zoom changes, zoom and page toast visibility, and errors.
 */
package com.evtavo.office.system;

public interface IDocument
{
    void changeZoom(int vlueZoom);

    void showZoomToast();

    void hideZoomToast();

    void showPageToast();

    void hidePageToast();

    void onError(int code);
    void loadDocError();
}
