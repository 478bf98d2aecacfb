/*
 * Exports the saved bet list chosen in the saved-bets list as a landscape A4 PDF and offers it
 * through a share chooser. Lines are read into a list, then each page gets three ticket images
 * side by side, each framed by a box and carrying up to 50 numbered rows, so a page holds at most
 * 150 lines. The PDF is written to internal storage, copied to the shared folder for the file
 * provider URI, sent, and the internal copy is deleted.
 */
package br.com.veltazo.milionaria;

import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import com.pdfjet.A4;
import com.pdfjet.Box;
import com.pdfjet.CoreFont;
import com.pdfjet.Font;
import com.pdfjet.Image;
import com.pdfjet.PDF;
import com.pdfjet.Page;
import com.pdfjet.TextLine;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class MilionariaA4Pdf {



	public static String MilionariaA4Pdf ()throws Exception
	{
		float[] size = A4.LANDSCAPE;
		ArrayList<String> combinacoes = new  ArrayList<String>();
		Font f1;
		PDF pdf;

		double[] xy = {10,25};




		anywheresoftware.b4a.objects.streams.File.InputStreamWrapper InpS = anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "milionariavazio.jpg");

		pdf = new PDF(new BufferedOutputStream(new FileOutputStream(new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(), "saida.pdf"), false)));

		// The file name is the text of the saved-bets item at main._numeroaposta plus ".txt"; each
		// line is one combination.
		List list2 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(), BA.ObjectToString(main.mostCurrent._listviewapostassalvo.GetItem(main._numeroaposta))+".txt");
		for (int i = 0; i<=list2.getSize()-1; i++) {
			combinacoes.add(BA.ObjectToString(list2.Get(i)));

		}

		int contg;
		int contapostacomb = 0;



		contg=combinacoes.size();
		f1 = new Font(pdf, CoreFont.COURIER);
		f1.setItalic(true);

		TextLine textline = new TextLine(f1);
		Image image = null;

		Box box = null;
		// The image is read from the asset stream, which can then be closed, and scaled down so
		// three fit on a page; the box takes the scaled size and frames the text.
		image = new Image(pdf, InpS.getObject(),0);
		InpS.getObject().close();
		image.scaleBy(0.247);

		box = new Box();
		box.setSize(image.getWidth(), image.getHeight());
		int cor;
		cor = 0xd3d3d3;
		box.setLineWidth(1f);
		box.setColor(cor);

		int l1 = 0;
		// l1 only advances inside the row loop, so each pass of this loop makes one page.
		while (l1<contg) 
		{

			Page page;

			page = new Page(pdf, size);

			f1.setSize(14.0f);
			textline =  new TextLine(f1, "+Milionária Veltazo");
			textline.setColor(0x808080);
			textline.setPosition((page.getWidth() / 2.0f) - (textline.getWidth() / 2.0f), 15.0f );

			textline.drawOn(page);
			f1.setSize(12.0f);
			textline =  new TextLine(f1, "Boa Sorte");
			textline.setColor(0x808080);
			textline.setPosition((page.getWidth() / 2.0f) - (textline.getWidth() / 2.0f), 30.0f );

			textline.drawOn(page);


			for(int l=0;l<=2;l++)
			{

				String[] campos = combinacoes.get(l1).replace(" ", "").split("-");
				int ln = 0;

				// Columns start 50 units from the left, spaced by the image width plus 2.
				double offset = (l * (image.getWidth()+2.0f))+50;

				box.setPosition(offset, 40.0f);

				image.placeIn(box);
				image.setPosition(0, 0);

				image.drawOn(page);
				box.drawOn(page);

				f1.setSize(10.0f);
				textline =  new TextLine(f1, "  Nr       Apostas     Trevos");
				textline.setColor(0x000000);
				textline.placeIn(box);
				textline.setPosition(xy[0], xy[1]-15);
				textline.drawOn(page);

				// Only the line that starts a column is checked: it must split into 6 to 15 parts,
				// or the whole export fails.
				if (!(campos.length>5) || !(campos.length<16)) throw new IllegalArgumentException();
				for (int l2=0; l2<50; l2++)
				{
					String str="";
					String str0="";

					// Rows are 10 units apart and placed relative to the box, with the header 15
					// units above the first row.
					ln = l2*10;
					// The 4-digit number runs across all pages, e.g. the 151st line prints as
					// 0151.
					str = str +" "+ String.format("%04d", contapostacomb+1);
					String[] partes = combinacoes.get(l1).replace(" ", "").split("-");
					for(int l3=0; l3<= (partes.length-1); l3++)
					{
						str0=partes[l3];

						str = str +"-"+str0;

						// An empty part, such as from a doubled dash, replaces the whole row with
						// dashes.
						if(str0.isEmpty())
						{
							str = " --------------------------";
							break;
						}
					}

					contapostacomb=contapostacomb+1;

					f1.setSize(10.0f);
					textline =  new TextLine(f1,str);
					textline.setColor(0x000000);
					textline.placeIn(box);
					textline.setPosition(xy[0], xy[1]+ln);
					textline.drawOn(page);
                    l1=l1 +1;
					if(l1>=contg) break;
				}

				if(l1>=contg) break;


			}
		}

		pdf.close();

		// Only the shared copy is exposed through the URI; the internal file is removed after the
		// chooser starts.
		File.Copy(File.getDirInternal(), "saida.pdf",starter._shared, "saida.pdf");

		IntentWrapper  i=new IntentWrapper();

		i.Initialize ("android.intent.action.SEND","");
		i.SetType("application/pdf");

		i.PutExtra("android.intent.extra.STREAM",main._createfileprovideruri(starter._shared,"saida.pdf"));
		// The receiving app may read the shared URI.
		i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		i.WrapAsIntentChooser("Como você quer compartilhar?");
		Common.StartActivity(main.processBA,i.getObject());

		File.Delete(File.getDirInternal(), "saida.pdf");

		return "";

	}
}
