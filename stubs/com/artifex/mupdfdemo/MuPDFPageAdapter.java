// Stand-in for the MuPDF viewer library (com.artifex.mupdfdemo, not served; native); see README,
// "Stand-ins". Written from EditPdfActivity's calls; pages, text and annotations go through
// pdfbox-android, and pages are drawn as blank sheets with the annotations, selection and hits.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/** One page view per page of the document. */
public class MuPDFPageAdapter extends BaseAdapter {
    private final Context context;
    private final MuPDFCore core;

    public MuPDFPageAdapter(Context context, MuPDFCore core) {
        this.context = context;
        this.core = core;
    }

    @Override
    public int getCount() {
        return core.countPages();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return new MuPDFPageView(context, core, position);
    }
}
