// Stand-in for the office engine com.evtavo.office (a Word/Excel/PowerPoint renderer that is not
// served); see README, "Stand-ins". It renders no document: it shows the file's name and, where
// that is cheap (the zip parts of .docx/.xlsx/.pptx), its count of sheets or slides, and reports
// a file it cannot open through IDocument.
package com.evtavo.office.system;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evtavo.office.wp.scroll.ScrollBarView;

import java.io.File;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DocumentControl {
    private final Context context;
    private final IDocument document;

    public DocumentControl(Context context, IDocument document) {
        this.context = context;
        this.document = document;
    }

    public View openFile(String path, ScrollBarView scrollBar) {
        File file = new File(path);
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        if (!file.isFile()) {
            document.loadDocError();
            view.setText(file.getName());
            return view;
        }
        String name = file.getName();
        String lower = name.toLowerCase();
        String info = "";
        try {
            if (lower.endsWith(".xlsx")) {
                int sheets = countParts(file, "xl/worksheets/sheet");
                info = sheets + (sheets == 1 ? " sheet" : " sheets");
                scrollBar.setPosition(0, sheets);
            } else if (lower.endsWith(".pptx")) {
                int slides = countParts(file, "ppt/slides/slide");
                info = slides + (slides == 1 ? " slide" : " slides");
                scrollBar.setPosition(0, slides);
            } else if (lower.endsWith(".docx")) {
                countParts(file, "word/document");
            }
        } catch (Exception e) {
            document.onError(1);
        }
        view.setText(info.isEmpty() ? name : name + "\n" + info);
        return view;
    }

    private static int countParts(File file, String prefix) throws Exception {
        int count = 0;
        try (ZipFile zip = new ZipFile(file)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String entry = entries.nextElement().getName();
                if (entry.startsWith(prefix) && entry.endsWith(".xml")) count++;
            }
        }
        return count;
    }
}
