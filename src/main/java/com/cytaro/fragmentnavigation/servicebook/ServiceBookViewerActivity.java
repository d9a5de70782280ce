/*
 * Shows a PDF from external storage one page at a time as a zoomable bitmap. onViewCreated binds
 * the views, wires the buttons and draws the first page. Next and previous only move currentPage
 * and call render again. Each render reopens the file chosen by the "TypeOfBook" argument, clamps
 * the page index, draws the page, updates the page label and closes everything, so no renderer is
 * held between page turns. Back pops the fragment back stack.
 */
package com.cytaro.fragmentnavigation.servicebook;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cytaro.R;
import com.cytaro.utilities.Constents;
import com.cytaro.zoom.TouchImageView;

import java.io.File;

public class ServiceBookViewerActivity extends Fragment {

    private TouchImageView imageView;
    private Button Back;
    private TextView PageNo;
    private ImageButton next, previous;
    /**
     * Zero-based page index. The buttons can push it to -1 or past the last page; render pulls it
     * back into range before any page is opened.
     */
    private int currentPage = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_book_viewer_activity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        imageView = (TouchImageView) view.findViewById(R.id.PDFIMageView);

        Back = (Button) view.findViewById(R.id.Back);
        previous = (ImageButton) view.findViewById(R.id.previous);
        next = (ImageButton) view.findViewById(R.id.next);
        PageNo = (TextView) view.findViewById(R.id.PageNo);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no bound check here. On the last of 5 pages (index 4) this gives 5, and
                // render sets it back to 4.
                currentPage = currentPage + 1;
                render();
            }
        });

        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                currentPage = currentPage - 1;
                render();

            }
        });

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // The first render shows index 0, or wherever currentPage already points if the view is
        // rebuilt.
        render();
    }

    private void render() {
        try {

            // The "TypeOfBook" argument must be present. A missing argument, missing file or
            // unreadable PDF throws, and the catch below only logs it, leaving the previous bitmap
            // and label on screen.
            File file = null;

            if (getArguments().getString("TypeOfBook").equals("1")) {
                // "1" selects the file ending in _SER and "2" the file ending in _EL. Both live
                // under ServiceBook in external storage and are named by Constents.EmployeeCode.
                file = new File(Environment.getExternalStorageDirectory() + "/ServiceBook/" + Constents.EmployeeCode + "_SER" + ".pdf");
            }

            if (getArguments().getString("TypeOfBook").equals("2")) {
                file = new File(Environment.getExternalStorageDirectory() + "/ServiceBook/" + Constents.EmployeeCode + "_EL" + ".pdf");
            }

            final PdfRenderer pdfRenderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));

            // keep the page index inside the document
            if (currentPage < 0) {

                currentPage = 0;

            } else if (currentPage >= pdfRenderer.getPageCount()) {
                // Example: with 3 pages and currentPage 3, this sets 2, the last index. With 0
                // pages it gives -1, so openPage throws into the catch.
                currentPage = pdfRenderer.getPageCount() - 1;
            }

            final PdfRenderer.Page page = pdfRenderer.openPage(currentPage);

            // The bitmap matches the page size in points at 4 bytes per pixel, so a 595x842 page
            // takes about 2 MB.
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            // A null clip and a null transform draw the whole page scaled to fill the bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            imageView.setImageBitmap(bitmap);
            imageView.invalidate();
            imageView.setMaxZoom(4f);
            // The label is one-based, so index 0 of 12 pages shows "1/12".
            PageNo.setText(String.valueOf(currentPage + 1) + "/" + String.valueOf(pdfRenderer.getPageCount()));
            // PdfRenderer needs the open page closed before the renderer itself is closed, so
            // these two lines must stay in this order.
            page.close();
            pdfRenderer.close();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
