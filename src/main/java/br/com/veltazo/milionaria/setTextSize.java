package br.com.veltazo.milionaria;

import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * Shrinks text sizes on the main activity's views so the user's system font scale does not enlarge
 * them past the layout.
 */
public class setTextSize {
    public setTextSize() {
    }

    static Accessibility.Accessibility2 _access;

    /**
     * Divides each size by the font scale, so with scale 1.3 a 26 size becomes 20. Each call
     * divides again, so it must run only once per layout load or sizes keep shrinking. Always
     * returns an empty string.
     */
    public static String setTextSize() throws Exception{
        // Only used as a short alias for the explain label below; reading and writing the same
        // view gives the same result as the other lines.
        LabelWrapper _label2 = null;

        //Caixa de texto
        main.mostCurrent._labelselecionados.setTextSize((float)(main.mostCurrent._labelselecionados.getTextSize() / anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale()));

        main.mostCurrent._labelvariados.setTextSize((float)(main.mostCurrent._labelvariados.getTextSize() / anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale()));

        main.mostCurrent._labelfixados.setTextSize((float)(main.mostCurrent._labelfixados.getTextSize() / anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale()));

        main.mostCurrent._labelexplicabolas.setTextSize((float)(main.mostCurrent._labelexplicabolas.getTextSize() / anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale()));

        main.mostCurrent._labelquandoacertar.setTextSize((float)(main.mostCurrent._labelquandoacertar.getTextSize() / anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale()));

        _label2 = main.mostCurrent._labelexplicansen;
        main.mostCurrent._labelexplicansen.setTextSize((float)(_label2.getTextSize() / anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale()));

        main.mostCurrent._labelquantosnrvolante.setTextSize((float)(main.mostCurrent._labelquantosnrvolante.getTextSize() / anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale()));

        main.mostCurrent._label1.setTextSize((float)(main.mostCurrent._label1.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        main.mostCurrent._label11pontos.setTextSize((float)(main.mostCurrent._label11pontos.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        main.mostCurrent._label12pontos.setTextSize((float)(main.mostCurrent._label12pontos.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        main.mostCurrent._label13pontos.setTextSize((float)(main.mostCurrent._label13pontos.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        main.mostCurrent._label14pontos.setTextSize((float)(main.mostCurrent._label14pontos.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        main.mostCurrent._label15pontos.setTextSize((float)(main.mostCurrent._label15pontos.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        main.mostCurrent._labelcombinacoessalvo.setTextSize((float)(main.mostCurrent._labelcombinacoessalvo.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        // Starts from the fixed value 14 rather than the current size, so repeated calls do not
        // compound; the cast to int truncates, so at scale 1.15 the result is 12, not 12.17.
        main.mostCurrent._customviewtabstrip.tabStrip.setTextSize((int)(14 / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        //Lista comum (vertical)
        main.mostCurrent._listviewapostassalvo.getSingleLineLayout().Label.setTextSize((float)((geral.tamanhoTexto / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale())+6));
        //Lista comum (referencia layout)
        main.mostCurrent._listviewcombinacoessalvo.getSingleLineLayout().Label.setTextSize((float)((geral.tamanhoTexto / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale())+4));

        main.mostCurrent._listviewcombinacoesresult.getSingleLineLayout().Label.setTextSize((float)((geral.tamanhoTexto / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale())+3));

        main.mostCurrent._listviewcombinacoeslista.getSingleLineLayout().Label.setTextSize((float)((geral.tamanhoTexto / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale())+4));

        //Botoes comum
        main.mostCurrent._buttonexcluir.setTextSize((float)(main.mostCurrent._buttonexcluir.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        main.mostCurrent._buttonconferir.setTextSize((float)(main.mostCurrent._buttonconferir.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        main.mostCurrent._buttoncompartilhar.setTextSize((float)(main.mostCurrent._buttoncompartilhar.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        //Botoes concursos
        main.mostCurrent._labelconcursonumero.setTextSize((float)(main.mostCurrent._labelconcursonumero.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        main.mostCurrent._labelconcursodata.setTextSize((float)(main.mostCurrent._labelconcursodata.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        main.mostCurrent._buttonconcursoanterior.setTextSize((float)(main.mostCurrent._buttonconcursoanterior.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        main.mostCurrent._buttonconcursoposterior.setTextSize((float)(main.mostCurrent._buttonconcursoposterior.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        //Apostas
        main.mostCurrent._buttongeraresult.setTextSize((float)(main.mostCurrent._buttongeraresult.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        main.mostCurrent._buttonexportresult.setTextSize((float)(main.mostCurrent._buttonexportresult.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        main.mostCurrent._buttonlimparesult.setTextSize((float)(main.mostCurrent._buttonlimparesult.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        //geradores
        main.mostCurrent._buttonsalvarlista.setTextSize((float)(main.mostCurrent._buttonsalvarlista.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        main.mostCurrent._buttonlimpar.setTextSize((float)(main.mostCurrent._buttonlimpar.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        //exportfile
        main.mostCurrent._edittextnomearquivo.setTextSize((float)(main.mostCurrent._edittextnomearquivo.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        //conferircomb
        main.mostCurrent._labelcusto.setTextSize((float)(main.mostCurrent._labelcusto.getTextSize() / anywheresoftware.b4a.objects.Accessibility.GetUserFontScale()));

        // Returns an empty string, which matches the other subs that return String.
        return "";
    }
}
