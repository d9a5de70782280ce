/*
 * Activity that fills the screen with a ZXing camera scanner and hands the decoded text back to
 * its caller. handleResult parses the text as XML and copies known attributes of each
 * PrintLetterBarcodeData element into fields. It returns them joined by "~" in the "aadhaar_data"
 * extra with result code 107. When the text cannot be read or has no uid, it shows a dialog and
 * returns "NA" with the same code. The camera runs between onResume and onPause.
 */
package com.cytaro.qrcode;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.cytaro.InitializationActivity;
import com.cytaro.R;
import com.google.zxing.Result;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class QRCodeReader extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView mScannerView;
    /**
     * These fields are not reset in handleResult, so with several elements, one that lacks an
     * attribute keeps the value from an earlier element.
     */
    private String aadhaar_number = null, aadhaar_name = null, aadhaar_gender = null, aadhaar_dob = null, state = null, post_office = null,
            year_of_birth = null, fathers_name = null, address_1 = null, address_2 = null,
            address_3 = null, district = null, pin_code = null;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);

        mScannerView = new ZXingScannerView(this);
        setContentView(mScannerView);
        // The scanner calls handleResult on this activity when a code is decoded.
        mScannerView.setResultHandler(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with stopCamera in onPause, so the camera is held only while the activity is in
        // the foreground.
        mScannerView.startCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        // Logs only the length and format, not the scanned content.
        Log.e("handler", "Scanned text length: " + rawResult.getText().length());
        Log.e("handler", rawResult.getBarcodeFormat().toString());
        String QRData = rawResult.getText();

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(false);
        // Scanned XML must not pull in external entities
        factory.setExpandEntityReferences(false);
        try {
            // A parser that does not know this feature throws here; the error is printed and
            // parsing goes on without it.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        DocumentBuilder builder = null;
        try {
            builder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        Document dom = null;
        try {
            // A parse failure leaves dom null; the null access in the next try block then lands in
            // its catch and returns "NA".
            dom = builder.parse(new ByteArrayInputStream(QRData.getBytes("utf-8")));
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // Only PrintLetterBarcodeData elements are read; if there are none, this ends in the
            // "NA" dialog.
            NodeList nodelist = dom.getElementsByTagName("PrintLetterBarcodeData");

            int node_length = nodelist.getLength();
            // Thrown on purpose so a document without the element takes the same "NA" dialog path
            // as a parse failure.
            if (node_length == 0) {
                throw new Exception("No PrintLetterBarcodeData element");
            }

            for (int i = 0; i < node_length; i++) {
                Element node = (Element) nodelist.item(i);

                System.out.println("List attributes for node: " + node.getNodeName());
                NamedNodeMap nm = node.getAttributes();


                // Attributes are matched by exact, case-sensitive name; any other attribute is
                // skipped.
                for (int j = 0; j < nm.getLength(); j++) {

                    Attr attribute = (Attr) nm.item(j);
                    String att_name = attribute.getNodeName();

                    if(att_name.equals("uid")) {
                        aadhaar_number = attribute.getNodeValue();
                    }
                    else if(att_name.equals("name")) {
                        aadhaar_name = attribute.getNodeValue();
                    }
                    else if(att_name.equals("gender")) {
                        aadhaar_gender = attribute.getNodeValue();
                    }
                    else if(att_name.equals("dob")) {
                        aadhaar_dob = attribute.getNodeValue();
                    }
                    else if(att_name.equals("yob")) {
                        year_of_birth = attribute.getNodeValue();
                    }
                    else if(att_name.equals("co")) {
                        fathers_name = attribute.getNodeValue();
                    }
                    else if(att_name.equals("lm")) {
                        address_1 = attribute.getNodeValue();
                    }
                    else if(att_name.equals("loc")) {
                        address_2 = attribute.getNodeValue();
                    }
                    else if(att_name.equals("vtc")) {
                        address_3 = attribute.getNodeValue();
                    }
                    else if(att_name.equals("dist")) {
                        district = attribute.getNodeValue();
                    }
                    else if(att_name.equals("state")) {
                        state = attribute.getNodeValue();
                    }
                    else if(att_name.equals("pc")) {
                        pin_code = attribute.getNodeValue();
                    }
                    else if(att_name.equals("po")) {
                        post_office = attribute.getNodeValue();
                    }

                }

                // The uid is the only required value; the other fields may still be null.
                if(aadhaar_number == null || aadhaar_number.isEmpty())
                {

                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                    alertBuilder.setIcon(R.mipmap.ic_launcher);
                    alertBuilder.setTitle(R.string.app_name);
                    alertBuilder.setMessage("dfdsfd");
                    alertBuilder.setCancelable(false);
                    alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent data = new Intent();
                            data.putExtra("aadhaar_data", "NA");
                            // The caller gets code 107 in both outcomes and tells them apart by
                            // the extra's value.
                            setResult(107, data);
                            finish();
                        }
                    });
                    alertBuilder.show();
                }
                else {
                    Intent data = new Intent();
                    // Thirteen values in fixed order, with po placed before dist; a missing
                    // attribute is joined as the text "null", so uid "A" and name "B" alone give
                    // "A~B~null~null~null~null~null~null~null~null~null~null~null".
                    data.putExtra("aadhaar_data", aadhaar_number +"~"+ aadhaar_name +"~"+ aadhaar_gender +"~"+
                            aadhaar_dob +"~"+ year_of_birth +"~"+ fathers_name +"~"+ address_1 +"~"+ address_2 +"~"+ address_3 +"~"+
                            post_office +"~"+ district +"~"+ state +"~"+ pin_code);
                    setResult(107, data);
                    // finish() is called inside the loop, so with several elements each one sets
                    // the result again and the last call wins.
                    finish();
                }
            }

        } catch (Exception e) {
            // Every failure inside the try ends here, including a null dom, and is logged with the
            // raw scanned text.
            Log.d("QRDebug", "Exception Found: " + e);
            Log.d("QRDebug", rawResult.getText());

            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setIcon(R.mipmap.ic_launcher);
            alertBuilder.setTitle(R.string.app_name);
            alertBuilder.setMessage("dfdf");
            alertBuilder.setCancelable(false);
            alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent data = new Intent();
                    data.putExtra("aadhaar_data", "NA");
                    setResult(107, data);
                    finish();
                }
            });
            alertBuilder.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity without a result set, so the caller receives
        // RESULT_CANCELED, and a new InitializationActivity is started as well.
        super.onBackPressed();
        startActivity(new Intent(QRCodeReader.this, InitializationActivity.class));
    }
}
