/*
 * Undoes the user's system font scaling on the text of many views held by main's current activity
 * instance, so text keeps its designed size. Most views have their current size divided by the
 * accessibility font scale. The tab strip and the four list views are not read back; they are set
 * from a fixed 14 or a shared base size. All views must already be loaded into main.mostCurrent
 * before the one static method runs.
 */
package br.com.veltazo.milionaria;

import anywheresoftware.b4a.objects.Accessibility;

public class setTextSize {
    public setTextSize() {
    }

    /**
     * Every divided size is read from the view at the moment of the call, so a second call on the
     * same views divides again: at scale 1.5 a size of 21 becomes 14, then about 9.3. The empty
     * string is the method's only return value.
     */
    public static String setTextSize() throws Exception{
        //Caixa de texto
        main.mostCurrent._labelselecionados.setTextSize(main.mostCurrent._labelselecionados.getTextSize() / Accessibility.GetUserFontScale());

        // Each line like this divides the current size; with font scale 1.25 a label at 20 becomes
        // 16, and at scale 1.0 nothing changes.
        main.mostCurrent._labelvariados.setTextSize(main.mostCurrent._labelvariados.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._labelfixados.setTextSize(main.mostCurrent._labelfixados.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._labelexplicabolas.setTextSize(main.mostCurrent._labelexplicabolas.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._labelquandoacertar.setTextSize(main.mostCurrent._labelquandoacertar.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._labelexplicansen.setTextSize(main.mostCurrent._labelexplicansen.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._labelquantosnrvolante.setTextSize(main.mostCurrent._labelquantosnrvolante.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._label1.setTextSize(main.mostCurrent._label1.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._label11pontos.setTextSize(main.mostCurrent._label11pontos.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._label12pontos.setTextSize(main.mostCurrent._label12pontos.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._label13pontos.setTextSize(main.mostCurrent._label13pontos.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._label14pontos.setTextSize(main.mostCurrent._label14pontos.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._label15pontos.setTextSize(main.mostCurrent._label15pontos.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._labelcombinacoessalvo.setTextSize(main.mostCurrent._labelcombinacoessalvo.getTextSize() / Accessibility.GetUserFontScale());

        // The tab strip starts from a fixed 14 instead of its current size, and the cast
        // truncates: at scale 1.3, 14 / 1.3 is about 10.77, which becomes 10.
        main.mostCurrent._customviewtabstrip.tabStrip.setTextSize((int)(14 / Accessibility.GetUserFontScale()));

        //Lista comum (vertical)
        main.mostCurrent._listviewapostassalvo.getSingleLineLayout().Label.setTextSize((geral.tamanhoTexto / Accessibility.GetUserFontScale())+6);
        //Lista comum (referencia layout)
        main.mostCurrent._listviewcombinacoessalvo.getSingleLineLayout().Label.setTextSize((geral.tamanhoTexto / Accessibility.GetUserFontScale())+4);

        // The list sizes divide the shared base size first and add the offset afterwards, so the
        // offset stays unscaled: a base of 12 at scale 1.5 gives 8 + 3 = 11 here.
        main.mostCurrent._listviewcombinacoesresult.getSingleLineLayout().Label.setTextSize((geral.tamanhoTexto / Accessibility.GetUserFontScale())+3);

        // Same base as the other lists; the offsets give +6, +4, +3 and +4, so these rows differ
        // by a fixed amount at any font scale.
        main.mostCurrent._listviewcombinacoeslista.getSingleLineLayout().Label.setTextSize((geral.tamanhoTexto / Accessibility.GetUserFontScale())+4);

        //Botoes comum
        main.mostCurrent._buttonexcluir.setTextSize(main.mostCurrent._buttonexcluir.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._buttonconferir.setTextSize(main.mostCurrent._buttonconferir.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._buttoncompartilhar.setTextSize(main.mostCurrent._buttoncompartilhar.getTextSize() / Accessibility.GetUserFontScale());

        //Botoes concursos
        main.mostCurrent._labelconcursonumero.setTextSize(main.mostCurrent._labelconcursonumero.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._labelconcursodata.setTextSize(main.mostCurrent._labelconcursodata.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._buttonconcursoanterior.setTextSize(main.mostCurrent._buttonconcursoanterior.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._buttonconcursoposterior.setTextSize(main.mostCurrent._buttonconcursoposterior.getTextSize() / Accessibility.GetUserFontScale());

        //Apostas
        main.mostCurrent._buttongeraresult.setTextSize(main.mostCurrent._buttongeraresult.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._buttonexportresult.setTextSize(main.mostCurrent._buttonexportresult.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._buttonlimparesult.setTextSize(main.mostCurrent._buttonlimparesult.getTextSize() / Accessibility.GetUserFontScale());

        //geradores
        main.mostCurrent._buttonsalvarlista.setTextSize(main.mostCurrent._buttonsalvarlista.getTextSize() / Accessibility.GetUserFontScale());

        main.mostCurrent._buttonlimpar.setTextSize(main.mostCurrent._buttonlimpar.getTextSize() / Accessibility.GetUserFontScale());

        //exportfile
        main.mostCurrent._edittextnomearquivo.setTextSize(main.mostCurrent._edittextnomearquivo.getTextSize() / Accessibility.GetUserFontScale());

        //conferircomb
        main.mostCurrent._labelcusto.setTextSize(main.mostCurrent._labelcusto.getTextSize() / Accessibility.GetUserFontScale());

        // The empty string is the only value this method returns.
        return "";
    }
}
