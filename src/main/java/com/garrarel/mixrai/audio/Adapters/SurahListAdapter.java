/*
 * Feeds an AdapterView from three hard-coded parallel string arrays, one row per index. Each row
 * shows an English title, a second title in a custom asset font, a verse count, and whether a
 * matching mp3 is already in the download folder. The font and the folder are resolved once in the
 * constructor, and getView reuses them for every row. The row count comes from the second-title
 * array, so all three arrays must stay the same length; each one currently holds 46 entries.
 */
package com.garrarel.mixrai.audio.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrarel.mixrai.audio.FileManager.FileManager;
import com.garrarel.mixrai.audio.R;

import java.io.File;

public class SurahListAdapter extends BaseAdapter {

    private Context context;
    private String[] surahNamesArb;
    private String[] surahNamesEng;
    private String[] surahTotalVersus;
    /**
     * Folder from FileManager, looked up once at construction. Each getView call checks it again
     * for the row's file, so a file that appears later shows as Downloaded once that row is
     * redrawn.
     */
    private File downloadDirectory;
    private Typeface arabicFont;

    public SurahListAdapter(Context context){

        this.context = context;

        // Titles keep their leading and trailing spaces, and those spaces also end up in the file
        // name looked up in getView.
        surahNamesEng = new String[]{"Instru Rai 2019 Fooor", "Meilleur Du Rai 2019 Instrumental",
                ".instru smati ft Cheb Djalil Maghboun Wahdi", "Cheb Bilal - Vida Loca - Insrumental Par",
                "Instru rai - Cheb Bello elhachwa el hachwa", "instrumental Mohamed Benchenet - Qu\u00e9-Pasa",
                "INSTRU Cheb Faycel Sghir - Nensak Ana", "Instrumental Siham Japonia Avec Smati Chir Rah Mwaswas",
                "instru Kader Japonais Wili Wil Fi3ach9al Cheft Lwil", "faycel mignon nehmak 3liha ana instru",
                " Amine 31 - Ntia Hiya La Cause", " Amine 31 - Sid El Kadi", " Bilal Sghir - Chani Dayer FI Denia",
                " Bilal Sghir - Ma Bkache Lamane ", " Bilal Sghir - Ya li Tayah 3lah Yemreg",
                "Cheb Adjel - Atouni Weldi", "Cheb Amine 31 - Jebt El Hwass Lrassi", " Cheb Djalil - Ngoulkom Sah",
                " Cheb Facyel - Nechkilak Be 3dabi", " Cheb Hakim - Fi Dar Chra3", " Cheb Houssem - Khatira Khatira",
                "Cheb Houssem - Telephone Ysoni", "Cheb Rachid - Hakmek GPS (Style Raha Laska)",
                "Dj Chems - Ghi Rohe W Nsini", "Fethi Moured - Li Nbghiha Rahet", "INSTRU Rai 2018 Remix",
                "Instru rai 2018 Hbaaal music rai 2018", "Instrument Style GaLaL", "Intro Rai Medahat", "Intro",
                "Kader Japonai - Outro", " Kader Wahrani - Manich Aref", "Outro (Style Hichem Smati)",
                "Style Medahat Isikhbar", " Track01", "Track02", "Track03", " Track04", "Track05", " Track06",
                "Track07", " Track08", " Track09", "Track10", "instrumental rai 2018 Remix Dj", "instrumental rai 2018"};

        surahNamesArb =new String[]{
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",

                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",

                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""


        };

        // Kept as strings and shown verbatim after the "Verses: " prefix in each row.
        surahTotalVersus = new String[]{"856", "250", "351", "856", "351", "856", "351", "856", "856", "351", "856",
                "351", "250", "856", "856", "856", "250", "351", "856", "351", "856", "351", "856", "856", "351", "856",
                "351", "250", "856", "856", "856", "250", "351", "856", "351", "856", "351", "856", "856", "351", "856",
                "351", "250", "856", "856", "250"};

        // Loading the Typeface once here avoids reading the asset again for every row that is
        // bound.
        arabicFont = Typeface.createFromAsset(context.getAssets(),"aayat_quraan_1.ttf");
        downloadDirectory = FileManager.getDownloadFolder();

    }

    @Override
    public int getCount() {
        return surahNamesArb.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, rather than any of the array strings.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates the row layout only when there is no recycled view to reuse. A recycled row
        // still holds its previous text until each field is overwritten below.
        if(convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.surah_list_item,parent,false);

        TextView surahNameEngTV = convertView.findViewById(R.id.surah_name_eng);
        TextView surahNameArbTV = convertView.findViewById(R.id.surah_name_arb);
        TextView surahVersusNumTV = convertView.findViewById(R.id.surah_versus);
        TextView surahStatusTV = convertView.findViewById(R.id.surah_download_status);

        surahNameArbTV.setTypeface(arabicFont);
        surahNameEngTV.setText(surahNamesEng[position]);
        surahNameArbTV.setText(surahNamesArb[position]);
        surahVersusNumTV.setText("Verses: "+surahTotalVersus[position]);

        // The expected file name is the English title, then the second title in parentheses, then
        // .mp3. For index 0 that is "Instru Rai 2019 Fooor(" + second title + ").mp3". Only the
        // file's existence is checked, not its size or whether it is complete.
        File downloadedFile = new File(downloadDirectory,surahNamesEng[position]+"("+surahNamesArb[position]+").mp3");
        if(downloadedFile.exists())
            surahStatusTV.setText("Downloaded");
        else
            surahStatusTV.setText("Online");



        return convertView;
    }

    /**
     * The getters hand out the adapter's own arrays, not copies, so writes through them change
     * what later getView calls display.
     */
    public String[] getSurahNameEng(){
        return surahNamesEng;
    }

    public String[] getSurahNamesArb(){
        return surahNamesArb;
    }

    public String[] getSurahTotalVersus(){
        return surahTotalVersus;
    }
}
