/*
 * Supplies rows for a list of 55 audio tracks built from three parallel string arrays, where the
 * row position is the array index. Each row shows the Arabic title in a bundled font, a count
 * label, and whether a matching mp3 already exists in the download folder, which is resolved once
 * at construction. getItem and getItemId both return the position itself, so callers look data up
 * through the three getters with that position.
 */
package com.garrarel.chaabiegypt.audio.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrarel.chaabiegypt.audio.FileManager.FileManager;
import com.garrarel.chaabiegypt.audio.R;

import java.io.File;

public class SurahListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Parallel arrays: entry i of each describes row i, so all three must keep the same length,
     * and getCount reads only surahNamesArb.
     */
    private String[] surahNamesEng;
    private String[] surahNamesArb;
    private String[] surahTotalVersus;
    private File downloadDirectory;
    private Typeface arabicFont;

    public SurahListAdapter(Context context) {
        this.context = context;
        this.surahNamesEng = new String[]{"", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", ""};

        // Titles carry their own leading number and spacing, and are displayed exactly as stored.
        this.surahNamesArb = new String[]{"1. 01.حمو بيكا - مهرجان سيرتنا مسمعة",
                "  2. 01.مهرجان مدرسة مدرسة - مع ابلة فاهيتا",
                " 3. 02.حمو بيكا - مهرجان ارض المليون جبروت",
                " 4. 02.مهرجان ذيع ولع",
                " 5. 03.الرملاوية وسامح الكوارشي - مهرجان شغل المروحة",
                " 6. 04.سامح الكوارشى - مهرجان الرملاوية راحت السعودية",
                " 7. 05.شحتة كاريكا - مهرجان براويزة",
                " 8. 06.الاساطير ونمرة 6 - مهرجان بلدنا",
                " 9. 07.مهرجان ابو قلب طيب",
                " 10. 08.مهرجان تيتو وبندق عيون حسودة - مع حمو بيكا",
                "  11. 09.مصطفى الدجوى - مهرجان حظ يا حظ",
                "  12. 1.اغنية مهرجان اخر ديك في مصر",
                "13. 10.مافيا العظماء - مهرجان البقاء للاقوي",
                " 14. 11.اندرو الحاوى - مولد النبطشى",
                "15. 12.مهرجان صحاب مريضة",
                " 16. 13.الرملاوية - مهرجان منطقتنا",
                "17. 14.حمو بيكا - مهرجان دقت الساعات",
                "18. 15. الرملاوية - مهرجان اه من البنات",
                "19. اغنية مهرجان اركب المرجيحة",
                "20. اغنية مهرجان اسد الغابة",
                "21. اغنية مهرجان الطوبجية",
                "22. اغنية مهرجان دنيا الملاهى",
                "  23. اغنية مهرجان ذئاب الجبل",
                " 24. اغنية مهرجان شبيك لبيك من تانى",
                "25. اغنية مهرجان صبايا عرايا",
                " 26. اغنية مهرجان عيش وملح",
                " 27. اغنية مهرجان مثلث برمودة",
                " 28. اغنية مهرجان مساكن الامريكان",
                "29. اغنية مهرجان من ضهر راجل",
                "30. اغنية مهرجان نسور الليل وعائلة ابو الخير",
                " 31. ساعتين دلع",
                "32. مهرجان الصفا و المروى",
                " 33. مهرجان تعظيم سلام للرجالة",
                " 34. مهرجان تنفيذ حكم اعدام",
                "35. مهرجان جلب المحبوبة",
                "36. مهرجان خسرت صاحبي",
                "37. مهرجان دلع تكاتك",
                "  38. مهرجان زقايق وشوارع",
                "  39. مهرجان زمن التطبيل",
                "  40. مهرجان زوبعة فرقعة",
                "  41. مهرجان شحط محط",
                " 42. مهرجان شخبط بنلخبط",
                "  43. مهرجان عودة الكوارث 3",
                " 44. مهرجان فطوطه",
                "  45. مهرجان قلبت تربنة",
                " 46. مهرجان كلبش حديد",
                " 47. مهرجان كلة بالفلوس",
                "48. مهرجان كوكب القرود",
                " 49. مهرجان محطة المشاهير",
                " 50. مهرجان مرحبتين ومرحبتين",
                " 51. مهرجان مولد مدح النبي",
                " 52. مهرجان مين فينا",
                " 53. مهرجان واحد وشريكة",
                "54. مهرجان ولاد حسين",
                "55. مهرجان يا عم ولع فيها"};

        // Shown after the "Verses: " prefix; the values stay as text and are never parsed.
        this.surahTotalVersus = new String[]{"856", "250", "351", "856", "351", "856", "351", "856", "856", "351", "856",
                "351", "250", "856", "856", "856", "250", "351", "856", "351", "856", "351", "856", "856", "351", "856",
                "351", "250", "856", "856", "856", "250", "351", "856", "351", "856", "351", "856", "856", "351", "856",
                "351", "250", "856", "856", "250", "351", "856", "351", "856", "351", "856", "856", "351", "856"};

        // Loaded once here rather than per row, so getView reuses a single Typeface;
        // createFromAsset throws if the asset is missing from the package.
        this.arabicFont = Typeface.createFromAsset(context.getAssets(), "aayat_quraan_1.ttf");
        // Captured once, so a later change of download folder is not seen by this adapter.
        this.downloadDirectory = FileManager.getDownloadFolder();
    }

    @Override
    public int getCount() {
        // The row count follows the Arabic array, so the other two arrays must be at least this
        // long or getView throws ArrayIndexOutOfBoundsException.
        return surahNamesArb.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not a title; for example, getItem(3) gives Integer 3.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycles the row the list passes in and inflates a new one only on null, so every field
        // below must be set on each call or text from an earlier position would remain.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.surah_list_item, parent, false);
        }
        TextView surahEngName = view.findViewById(R.id.surah_name_eng);
        TextView surahArabName = view.findViewById(R.id.surah_name_arb);
        TextView surahVersus = view.findViewById(R.id.surah_versus);
        TextView surahStatus = view.findViewById(R.id.surah_download_status);

        surahArabName.setTypeface(arabicFont);
        surahEngName.setText(surahNamesEng[position]);
        surahArabName.setText(surahNamesArb[position]);
        surahVersus.setText("Verses: " + surahTotalVersus[position]);

        // The expected file name is the English name, then the Arabic title in parentheses, then
        // ".mp3". The status becomes "Downloaded" only on an exact name match. The existence check
        // runs on the UI thread for each bound row.
        File fileToCheck = new File(downloadDirectory, surahNamesEng[position] + "(" + surahNamesArb[position] + ").mp3");
        if (fileToCheck.exists()) {
            surahStatus.setText("Downloaded");
        } else {
            surahStatus.setText("Online");
        }
        return view;
    }

    /**
     * Getters hand out the internal arrays themselves, so a caller's writes change what later rows
     * display.
     */
    public String[] getSurahNameEng() {
        return surahNamesEng;
    }

    public String[] getSurahNamesArb() {
        return surahNamesArb;
    }

    public String[] getSurahTotalVersus() {
        return surahTotalVersus;
    }
}
