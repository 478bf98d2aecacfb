/*
 * Refreshes main's selection panel. On first use it reads the closing table from the asset
 * main.nomeDoBin. It then writes the selected, variable and fixed counts into labels and switches
 * Gerar's image and enabled state.
 */
package br.com.veltazo.milionaria;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import br.com.veltazo.milionaria.util.GenericReadIndexStringString;

import java.io.ObjectInputStream;

public class onConfigurationCarregar
{

	/**
	 * Loads the closing table once, shows the counts of the current choice and enables Gerar from
	 * six selected numbers on.
	 */
	public static void onConfigurationCarregar() throws Exception
	{
		// Kept in main.arrayListRecord2, so later calls skip the asset read.
		if (main.arrayListRecord2 == null) {
			main.arrayListRecord2 = new GenericReadIndexStringString(new ObjectInputStream(
					File.OpenInput(File.getDirAssets(), main.nomeDoBin).getObject()), 0).getArrayListRecord();
		}
		main.mostCurrent._labelselecionados.setText("Selecionados: " + geral.NrSelecionado);
		main.mostCurrent._labelvariados.setText("Vari\u00e1veis: " + geral.SubstitutoVariaveis.size());
		main.mostCurrent._labelfixados.setText("Fixos: " + geral.NrFixado);
		// Five selected leaves Gerar off with botao_off.png, and six turns it on.
		boolean liberado = geral.NrSelecionado >= 6;
		main._buttongerar.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),
				liberado ? "botao_on.png" : "botao_off.png").getObject());
		main._buttongerar.setEnabled(liberado);
	}
}
