/*
 * Builds a single-page pager that shows one answered question: its image as a full-size background
 * and two option panels whose opacity reflects the stored correctness result. The question row is
 * fetched by trimmed question id through the shared Constents.INSTANCE data access, and its image
 * path is decoded from a file. Each page is added to the container in instantiateItem and removed
 * in destroyItem. isViewFromObject matches pages by identity because the page key is the view
 * itself.
 */
package com.cytaro.shalakosh.school.assessment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cytaro.R;
import com.cytaro.shalakosh.school.assessment.model.MSPeriodicQuestion;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentDetail;
import com.cytaro.utilities.Constents;

public class PeriodicSlideCustomPagerAdapter extends PagerAdapter  {
    private Context context;
    private LayoutInflater layoutInflater;
    private PeriodicAssessmentDetail txExamResult;

    public PeriodicSlideCustomPagerAdapter(Context context, PeriodicAssessmentDetail txExamResult) {
        this.context = context;
        this.txExamResult = txExamResult;
    }

    @Override
    public int getCount() {
        // With exactly one page, the pager asks instantiateItem only for position 0, so the
        // position argument goes unused.
        return 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container,  int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.activity_slide_perodic_question_option, container, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.qDisplay);

        LinearLayout linOkLayout = (LinearLayout) view.findViewById(R.id.LinOk);
        LinearLayout linNoLayout = (LinearLayout) view.findViewById(R.id.LinNo);

        // Trimming the id lets a stored id with surrounding spaces still match the question row.
        MSPeriodicQuestion msPeriodicQuestion = Constents.INSTANCE.DAMSPeriodicQuestionInfo().getMsQuestionDetailByQuestionId(txExamResult.getQuestionId().trim());

        // Both panels are disabled, so they only display the result and only their alpha differs.
        linOkLayout.setEnabled(false);
        linNoLayout.setEnabled(false);

        // isCorrect 1 dims the first panel to half opacity, 0 dims the second, and any other value
        // leaves both fully opaque.
        if(txExamResult.getIsCorrect()==1) {

            linOkLayout.setAlpha(.5f);
            linNoLayout.setAlpha(1);

        } else if(txExamResult.getIsCorrect()==0) {

            linOkLayout.setAlpha(1);
            linNoLayout.setAlpha(.5f);

        } else {

            linOkLayout.setAlpha(1);
            linNoLayout.setAlpha(1);

        }

        Bitmap bitmap = BitmapFactory.decodeFile(msPeriodicQuestion.getIMAGEPATH());

        imageView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.setAdjustViewBounds(false);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // Wrapping the bitmap with the context's resources gives the drawable the display density;
        // as a background it is stretched to the view's full size.
        Drawable withBG = new BitmapDrawable(context.getResources(), bitmap);
        imageView.setBackgroundDrawable(withBG);

        // The pager expects instantiateItem to attach the view itself; destroyItem undoes this
        // with removeView.
        container.addView(view);
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
