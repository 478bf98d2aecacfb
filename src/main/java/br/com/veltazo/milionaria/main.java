/*
 * Drives the main screen of a lottery-number app: the user marks numbers and trevos, generates and
 * saves closing combinations, downloads and caches draw results, and checks saved bets against a
 * draw. The lifecycle methods create a process-wide BA once and wait for the first layout. They
 * then raise the named events globals, activity_create and activity_resume, which reach the static
 * underscore methods; these act on the UI wrappers of mostCurrent and on counters shared through
 * geral. Draw data goes from _downloadstring through an httpjob to _jobdone, is cached as JSON
 * text in starter._kvs under its draw number, and is read back by the screen-refresh methods. A
 * "Premio" credit count in the same store gates generating, checking and printing; at zero the
 * user is offered a rewarded video, whose reward resets it.
 */
package br.com.veltazo.milionaria;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import br.com.veltazo.milionaria.util.d;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Implements B4AActivity so the framework can add menu items to it. Its static state outlives any
 * one instance, and mostCurrent points at the instance whose wrappers the static handlers use.
 */
public class main extends Activity implements B4AActivity {
    /**
     * Table read by the generate and explain handlers at index NrSelecionado * 15 + type position,
     * where 15 is the number of closing types in _panelnsen. For 10 selected numbers and type
     * position 4 the entry read is 10 * 15 + 4 = 154. An entry's getIntegerIndex() becomes
     * geral.NrJogos and its getIndexes() becomes geral.NrIndexes, so the table must reach that
     * index before any of those handlers runs.
     */
    public static ArrayList<d> arrayListRecord2;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = true;
    /**
     * Instance whose UI wrappers the static handlers use. It is set in onCreate and onResume and
     * cleared in onPause unless dontPause is set, so a handler reached while it is null cannot
     * touch the screen.
     */
    public static main mostCurrent;
    static String nomeDoBin = "fechamentos.bin";
    /**
     * Weak reference to the last paused instance that was not finishing. onCreate finishes it when
     * a newer instance appears, so two copies of this screen do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Event dispatcher for the whole process, created once in onCreate. It survives instance
     * recreation and routes events by lower-case name to the static underscore methods.
     */
    public static BA processBA;
    /**
     * Labels of the 15 closing types, "2 SE 2" through "6 SE 6", filled at fixed positions in
     * _activity_create. The list is static, so it lives as long as the process.
     */
    static final ArrayList<String> stringNseN = new ArrayList<>();
    /**
     * True while the pending download is for the latest draw. _jobdone reads it to choose between
     * storing the latest draw and storing a draw reached with the navigation buttons.
     */
    public static boolean _colocarultimo = false;
    public static String _concurso = "";
    public static String _dataconc = "";
    /**
     * Number of the draw on screen, kept as text because it doubles as the cache key in
     * starter._kvs. The navigation buttons parse it, step it by one and format it back.
     */
    public static String _concursoposterioranterior = "";
    public static ButtonWrapper _buttonlimpabolas = null;
    public static ButtonWrapper _buttongerar = null;
    public static ButtonWrapper _btnlayoutnovo = null;
    public static ButtonWrapper _btnlayoutantigo = null;
    /**
     * Closing type picked in the two radio panels: xSEn is the points wanted, nSEy the numbers to
     * hit, and nSEn their join, so "2" and "6" give "2SE6". The panel handlers keep xSEn no larger
     * than nSEy.
     */
    public static String xSEn = "2";
    public static String nSEy = "6";
    public static String nSEn = "2SE6";
    public static String _concursoultimo = "";
    /**
     * Numbers and trevos of the draw being painted, each value followed by a space. They are
     * built, used for substring tests while the result balls are painted, and then emptied again.
     */
    public static String dezenasConcursoAtual = "";
    public static String trevosConcursoAtual = "";
    /**
     * When true, onPause still raises activity_pause but keeps the process marked as active and
     * leaves mostCurrent set.
     */
    public static boolean dontPause = false;
    public static ScrollViewWrapper _scrollviewcombsalvos = null;
    /**
     * Position of the saved bet last tapped in the saved list. Delete, share, check, print and
     * both result readers use it to rebuild the bet's file name.
     */
    public static int _numeroaposta = 0;
    /**
     * Comma-terminated record of marked numbers: marking 7 and then 23 gives "7,23,", and
     * unmarking a number removes its "n," piece.
     */
    public static String _stringAuxiliar = "";
    public static PanelWrapper _panelnsen = null;
    public static LabelWrapper _labelexplicansen = null;
    /**
     * Set by WaitForLayout once the layout has a size, so further polls stop; onCreate clears it
     * for each new instance.
     */
    static boolean afterFirstLayout = false;
    /**
     * True until the first activity_create of this process has been raised; it is passed to that
     * event as firstTime.
     */
    static boolean isFirst = true;
    /**
     * When true, the draw check lists only saved lines with at least two hits; when false it lists
     * every line. The check box sets it.
     */
    private static boolean mostraTodasApostas = true;
    private static int premio = 0;
    /**
     * Guards initializeProcessGlobals so the process-level setup runs once per process and not
     * once per instance.
     */
    private static boolean processGlobalsRun = false;
    /**
     * Per-instance framework objects: activityBA and _activity are created in afterFirstLayout,
     * layout in onCreate, and menuItems collects the items given to addMenuItem before the options
     * menu is built.
     */
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    private final geral _vgeral = null;
    public List _dezenas = null;
    public List _trevos = null;
    public B4XViewWrapper _checkboxmostrartodas = null;
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
    public starter _starter = null;
    public httputils2service _httputils2service = null;
    public PanelWrapper _panelpretendo = null;
    public PanelWrapper _panelseacertar = null;
    public LabelWrapper _labelquandoacertar = null;
    public LabelWrapper _labelquerofazer = null;
    public ButtonWrapper _buttonconcursoanterior = null;
    public ButtonWrapper _buttonconcursoposterior = null;
    public LabelWrapper _labelconcursonumero = null;
    public LabelWrapper _labelconcursodata = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label11pontos = null;
    public LabelWrapper _label12pontos = null;
    public LabelWrapper _label13pontos = null;
    public LabelWrapper _label14pontos = null;
    public LabelWrapper _label15pontos = null;
    public LabelWrapper _labeltrevos = null;
    public JSONParser _parser = null;
    public TabStripViewPager _customviewtabstrip = null;
    public ScrollViewWrapper _scrollviewcombfecha = null;
    public ScrollViewWrapper _scrollviewcomblista = null;
    public ScrollViewWrapper _scrollviewcombresult = null;
    public PanelWrapper _panel1 = null;
    public LabelWrapper _labelcombinacoessalvo = null;
    public ListViewWrapper _listviewapostassalvo = null;
    public ListViewWrapper _listviewcombinacoessalvo = null;
    public ListViewWrapper _listviewcombinacoesresult = null;
    public ListViewWrapper _listviewcombinacoeslista = null;
    public PanelWrapper _panelcomblista = null;
    public List _listaAuxiliarGeral = null;
    public ButtonWrapper _criarBotaoNseN = null;
    public ButtonWrapper _criarBotaoPorcentagem = null;
    public PanelWrapper _panelporcentagem = null;
    public PanelWrapper _panelbotoesdebaixo = null;
    public ButtonWrapper _criarBotaoNumerosResult = null;
    public ButtonWrapper _criarBotaoNumeros = null;
    public PanelWrapper _panelbolas = null;
    public PanelWrapper _panelbolasresult = null;
    public PanelWrapper _paneltrevosresult = null;
    /**
     * When initialized, the number and closing-type handlers act on this button instead of the
     * event sender. _baleatorio_click points it at each random pick and replaces it with an
     * uninitialized wrapper when done, so ordinary taps go back to using the sender.
     */
    public ButtonWrapper _botaoAuxiliarGeral = null;
    public LabelWrapper _labelquantosnrvolante = null;
    public LabelWrapper _labelexplicabolas = null;
    public LabelWrapper _labelselecionados = null;
    public LabelWrapper _labelvariados = null;
    public LabelWrapper _labelfixados = null;
    public ButtonWrapper _buttonsalvarlista = null;
    public ButtonWrapper _buttonlimpar = null;
    public EditTextWrapper _edittextnomearquivo = null;
    public geral _geralAuxiliar = null;
    public LabelWrapper _labelcusto = null;
    public ButtonWrapper _buttongeraresult = null;
    public ButtonWrapper _buttonlimparesult = null;
    public ButtonWrapper _buttonexportresult = null;
    public ButtonWrapper _buttonexcluir = null;
    public ButtonWrapper _buttonconferir = null;
    public ButtonWrapper _buttonimprimir = null;
    public ButtonWrapper _buttoncompartilhar = null;
    /**
     * Banner, fixed-size banner and interstitial wrappers plus the ads helper. _loadads uses
     * _bannerad, and the helper handles consent and rewarded videos.
     */
    public AdViewWrapper _bannerad = null;
    public AdViewWrapper _banneradfixedsize = null;
    public AdViewWrapper.InterstitialAdWrapper _iad = null;
    public adshelper _meuadshelper = null;
    public ButtonWrapper _concursoanterior = null;
    public ButtonWrapper _concursoposterior = null;
    public ImageViewWrapper _actionimgestatistica = null;
    public ImageViewWrapper _actionimghelp = null;
    /**
     * Results of subExists, looked up on the first key event and reused for later ones.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Builds the screen. It loads the main layout and four tab pages, fills the scroll panels,
     * styles the lists and resets the selection state. It then applies the saved settings and
     * starts the ad and draw-result flows. The layout loads come first because the later steps
     * work on the panels those loads fill, and the combinations tab is removed only after all four
     * tabs exist.
     */
    public static String _activity_create(boolean firstTime) throws Exception {
        mostCurrent._activity.LoadLayout("Main", mostCurrent.activityBA);
        // The tabs start in the order numbers 0, combinations 1, saved games 2, check 3. Removing
        // index 1 further down keeps the combinations page out until a list is generated.
        mostCurrent._customviewtabstrip.LoadLayout("combfecha", BA.ObjectToCharSequence("N\u00daMEROS"));
        mostCurrent._customviewtabstrip.LoadLayout("comblista", BA.ObjectToCharSequence("COMBINA\u00c7\u00d5ES"));
        mostCurrent._customviewtabstrip.LoadLayout("combsalvos", BA.ObjectToCharSequence("MEUS JOGOS"));
        mostCurrent._customviewtabstrip.LoadLayout("combresult", BA.ObjectToCharSequence("CONFERIR"));
        mostCurrent._customviewtabstrip.tabStrip.setDividerColor(Color.WHITE);
        // The indicator and the tab text share one color value, and the indicator is set 14 units
        // tall.
        mostCurrent._customviewtabstrip.tabStrip.setIndicatorColor(-14774017);
        mostCurrent._customviewtabstrip.tabStrip.setIndicatorHeight(14);
        mostCurrent._customviewtabstrip.tabStrip.setTextColor(-14774017);
        // Each scroll panel is emptied before its layout is loaded, so a repeated create does not
        // stack a second copy of the views.
        mostCurrent._scrollviewcombfecha.getPanel().RemoveAllViews();
        mostCurrent._scrollviewcombfecha.getPanel().LoadLayout("scrollviewcombfecha", mostCurrent.activityBA);
        // Fixes the numbers panel at 656 dip so its ScrollView can reach the whole content.
        mostCurrent._scrollviewcombfecha.getPanel().setHeight(Common.DipToCurrent(656));
        _scrollviewcombsalvos.getPanel().RemoveAllViews();
        _scrollviewcombsalvos.getPanel().LoadLayout("scrollviewcombsalvos", mostCurrent.activityBA);
        mostCurrent._scrollviewcomblista.getPanel().RemoveAllViews();
        mostCurrent._scrollviewcomblista.getPanel().LoadLayout("scrollviewcomblista", mostCurrent.activityBA);
        mostCurrent._scrollviewcombresult.getPanel().RemoveAllViews();
        mostCurrent._scrollviewcombresult.getPanel().LoadLayout("scrollviewcombresult", mostCurrent.activityBA);
        // Inserted by explicit index so position k holds the k-th type. Each x from 2 to 6 is
        // paired with every y from x to 6, giving 5 + 4 + 3 + 2 + 1 = 15 entries.
        stringNseN.add(0, "2 SE 2");
        stringNseN.add(1, "2 SE 3");
        stringNseN.add(2, "2 SE 4");
        stringNseN.add(3, "2 SE 5");
        stringNseN.add(4, "2 SE 6");
        stringNseN.add(5, "3 SE 3");
        stringNseN.add(6, "3 SE 4");
        stringNseN.add(7, "3 SE 5");
        stringNseN.add(8, "3 SE 6");
        stringNseN.add(9, "4 SE 4");
        stringNseN.add(10, "4 SE 5");
        stringNseN.add(11, "4 SE 6");
        stringNseN.add(12, "5 SE 5");
        stringNseN.add(13, "5 SE 6");
        stringNseN.add(14, "6 SE 6");
        // Row styling: black text on the single-line layout, 30 dip rows for the saved bets and
        // the pending list, 25 dip rows and a white background for the two combination lists.
        mostCurrent._listviewapostassalvo.getSingleLineLayout().Label.setTextColor(Color.BLACK);
        mostCurrent._listviewapostassalvo.getSingleLineLayout().setItemHeight(Common.DipToCurrent(30));
        mostCurrent._listviewcombinacoessalvo.setColor(Color.WHITE);
        mostCurrent._listviewcombinacoessalvo.getSingleLineLayout().Label.setTextColor(Color.BLACK);
        mostCurrent._listviewcombinacoessalvo.getSingleLineLayout().setItemHeight(Common.DipToCurrent(25));
        mostCurrent._listviewcombinacoesresult.setColor(Color.WHITE);
        mostCurrent._listviewcombinacoesresult.getSingleLineLayout().Label.setTextColor(Color.BLACK);
        mostCurrent._listviewcombinacoesresult.getSingleLineLayout().setItemHeight(Common.DipToCurrent(25));
        mostCurrent._panelcomblista.setVisible(true);
        mostCurrent._listviewcombinacoeslista.getSingleLineLayout().Label.setTextColor(Color.BLACK);
        mostCurrent._listviewcombinacoeslista.getSingleLineLayout().setItemHeight(Common.DipToCurrent(30));
        // Must be initialized before the tab-selection, clear and save handlers call Clear or
        // WriteList on it.
        mostCurrent._listaAuxiliarGeral.Initialize();
        Paineis._panelporcentagem();
        // Clearing the number balls also sets geral._l_qtdmarca to 6 and zeroes the counters that
        // the generate and random handlers read.
        _buttonlimpabolas_click();
        Paineis._panelpretendo();
        Paineis._panelseacertar();
        setTextSize.setTextSize();
        _setactionbarcolor(geral.CornFlowerBlue);
        mostCurrent._panelbolas.setColor(geral.AliceBlue);
        onConfigurationCarregar.onConfigurationCarregar();
        _abrirArquivoLista();
        // The ads helper is initialized before consent is checked and before a rewarded video is
        // requested, since both go through it.
        mostCurrent._meuadshelper._initialize(processBA);
        _checkconsentandaddads();
        // A rewarded video is requested at once so one may be ready when credits run out; _loadads
        // requests another after consent.
        mostCurrent._meuadshelper._buscarrewardedvideoad("YOUR_REWARDED_AD_UNIT_ID", getObject(), "RewardAd");
        // Drops the combinations tab right after loading it. _buttongerar_click and
        // _BotaoPNseN_click insert the same panel back at index 1.
        _removepage(mostCurrent._customviewtabstrip, 1);
        // These three lists sit inside scrollable pages, so each gets a touch listener that stops
        // the outer ScrollView from taking over the list's drag.
        makeMyScrollSmart(mostCurrent._listviewcombinacoesresult.getObject());
        makeMyScrollSmart(mostCurrent._listviewapostassalvo.getObject());
        makeMyScrollSmart(mostCurrent._listviewcombinacoessalvo.getObject());
        // geral.fileExt is set to saida.txt in the app's private files directory.
        String filesDir = BA.applicationContext.getFilesDir().toString();
        geral.fileExt = new File(filesDir, "saida.txt");
        // These defaults match xSEn = 2 and nSEy = 6 below, so the radio panels and the type
        // string start in agreement.
        geral.campoIntPretendo = 2;
        geral.campoIntSeAcertar = 6;
        // The generate button starts disabled with the off image. Both layout buttons get the on
        // image, and the old-layout button stays hidden until _starterkvs applies the saved
        // choice.
        _buttongerar.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                "botao_off.png").getObject());
        _buttongerar.setEnabled(false);
        _btnlayoutantigo.setVisible(false);
        _btnlayoutantigo.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                "botao_on.png").getObject());
        _btnlayoutnovo.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                "botao_on.png").getObject());
        // Set again because the fields are static: a later create in the same process would
        // otherwise keep the previous session's values.
        xSEn = "2";
        nSEy = "6";
        nSEn = xSEn + "SE" + nSEy;
        // Resets the check tab so its scores and selection start empty.
        _ButtonLimpaResult_click();
        // Applies the saved layout choice; when the "Antigo" key exists it overrides the
        // visibility set above.
        _starterkvs();
        // Marks the coming download as the latest draw so _jobdone stores it as UltimoConcurso.
        _colocarultimo = true;
        // Fetches the latest draw. The reply is cached and recorded as UltimoConcurso, but this
        // path does not repaint the check tab.
        _downloadstring(true);
        mostraTodasApostas = true;
        return "";
    }

    /**
     * Module identity passed to httpjob and the ads helper as the target of their events, such as
     * job completion reaching _jobdone.
     */
    public static Class<?> getObject() {
        return main.class;
    }

    /**
     * Raises the "globals" event, which reaches _globals and gives the wrapper fields fresh
     * objects before activity_create loads layouts into them.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    /**
     * mostCurrent is null between onPause and the next onCreate or onResume, so this reports
     * whether an instance of this screen is in the foreground.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

    /**
     * Runs for each new instance from afterFirstLayout, before activity_create. It creates an
     * empty wrapper for the view fields and resets the draw fields, so nothing from a previous
     * instance is reused.
     */
    public static String _globals() throws Exception {
        mostCurrent._checkboxmostrartodas = new B4XViewWrapper();
        _buttonlimpabolas = new ButtonWrapper();
        mostCurrent._labelquandoacertar = new LabelWrapper();
        mostCurrent._labelquerofazer = new LabelWrapper();
        mostCurrent._panelpretendo = new PanelWrapper();
        mostCurrent._panelseacertar = new PanelWrapper();
        _buttongerar = new ButtonWrapper();
        _btnlayoutnovo = new ButtonWrapper();
        _btnlayoutantigo = new ButtonWrapper();
        mostCurrent._buttonconcursoanterior = new ButtonWrapper();
        mostCurrent._buttonconcursoposterior = new ButtonWrapper();
        mostCurrent._labelconcursonumero = new LabelWrapper();
        mostCurrent._labelconcursodata = new LabelWrapper();
        mostCurrent._label11pontos = new LabelWrapper();
        mostCurrent._label12pontos = new LabelWrapper();
        mostCurrent._label13pontos = new LabelWrapper();
        mostCurrent._label14pontos = new LabelWrapper();
        mostCurrent._label15pontos = new LabelWrapper();
        mostCurrent._labeltrevos = new LabelWrapper();
        mostCurrent._parser = new JSONParser();
        _dataconc = "";
        _concursoposterioranterior = "";
        _concursoultimo = "";
        mostCurrent._dezenas = new List();
        mostCurrent._trevos = new List();
        _concurso = "";
        mostCurrent._xui = new B4XViewWrapper.XUI();
        mostCurrent._concursoanterior = new ButtonWrapper();
        mostCurrent._concursoposterior = new ButtonWrapper();
        mostCurrent._labelcombinacoessalvo = new LabelWrapper();
        mostCurrent._listviewapostassalvo = new ListViewWrapper();
        mostCurrent._listviewcombinacoessalvo = new ListViewWrapper();
        mostCurrent._listviewcombinacoesresult = new ListViewWrapper();
        mostCurrent._listviewcombinacoeslista = new ListViewWrapper();
        mostCurrent._panelcomblista = new PanelWrapper();
        mostCurrent._listaAuxiliarGeral = new List();
        mostCurrent._criarBotaoNseN = new ButtonWrapper();
        mostCurrent._criarBotaoPorcentagem = new ButtonWrapper();
        _panelnsen = new PanelWrapper();
        mostCurrent._panelporcentagem = new PanelWrapper();
        mostCurrent._panelbotoesdebaixo = new PanelWrapper();
        mostCurrent._criarBotaoNumeros = new ButtonWrapper();
        mostCurrent._panelbolas = new PanelWrapper();
        mostCurrent._panelbolasresult = new PanelWrapper();
        mostCurrent._paneltrevosresult = new PanelWrapper();
        mostCurrent._criarBotaoNumerosResult = new ButtonWrapper();
        mostCurrent._botaoAuxiliarGeral = new ButtonWrapper();
        _stringAuxiliar = "";
        mostCurrent._labelquantosnrvolante = new LabelWrapper();
        mostCurrent._labelexplicabolas = new LabelWrapper();
        _labelexplicansen = new LabelWrapper();
        mostCurrent._labelselecionados = new LabelWrapper();
        mostCurrent._labelvariados = new LabelWrapper();
        mostCurrent._labelfixados = new LabelWrapper();
        mostCurrent._buttonsalvarlista = new ButtonWrapper();
        mostCurrent._buttonlimpar = new ButtonWrapper();
        mostCurrent._edittextnomearquivo = new EditTextWrapper();
        mostCurrent._labelcusto = new LabelWrapper();
        mostCurrent._buttongeraresult = new ButtonWrapper();
        mostCurrent._buttonexportresult = new ButtonWrapper();
        mostCurrent._buttonexcluir = new ButtonWrapper();
        mostCurrent._buttonconferir = new ButtonWrapper();
        mostCurrent._buttonimprimir = new ButtonWrapper();
        mostCurrent._buttoncompartilhar = new ButtonWrapper();
        mostCurrent._meuadshelper = new adshelper();
        mostCurrent._bannerad = new AdViewWrapper();
        mostCurrent._banneradfixedsize = new AdViewWrapper();
        mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
        mostCurrent._buttonlimparesult = new ButtonWrapper();
        mostCurrent._actionimghelp = new ImageViewWrapper();
        mostCurrent._actionimgestatistica = new ImageViewWrapper();
        return "";
    }

    /**
     * Steps back one draw. A step below 1 is undone and nothing else happens: at draw 1 the value
     * becomes 0, fails the check and goes back to 1. A cached draw is painted at once; an uncached
     * one is downloaded, and _jobdone caches and paints it when the job ends.
     */
    public static String _buttonconcursoanterior_click() throws Exception {
        _colocarultimo = false;
        // Parsed as a double and formatted back with NumberToString, so the text stays a whole
        // number usable as a cache key.
        _concursoposterioranterior = BA.NumberToString(Double.parseDouble(_concursoposterioranterior) - 1.0);
        if (Double.parseDouble(_concursoposterioranterior) < 1.0) {
            _concursoposterioranterior = BA.NumberToString(Double.parseDouble(_concursoposterioranterior) + 1.0);
            return "";
        }
        if (starter._kvs._get(_concursoposterioranterior) == null) {
            _downloadstring(false);
        } else {
            _atualizaResultadoTela();
        }
        return "";
    }

    /**
     * Steps forward one draw, bounded by the stored UltimoConcurso; a step past it is undone. In
     * the cached case the screen is painted inline, with the same steps as _atualizaResultadoTela.
     */
    public static String _buttonconcursoposterior_click() throws Exception {
        _colocarultimo = false;
        _concursoposterioranterior = BA.NumberToString(Double.parseDouble(_concursoposterioranterior) + 1.0);
        if (Double.parseDouble(_concursoposterioranterior) > BA.ObjectToNumber(starter._kvs._get("UltimoConcurso"))) {
            _concursoposterioranterior = BA.NumberToString(Double.parseDouble(_concursoposterioranterior) - 1.0);
            return "";
        }
        if (starter._kvs._get(_concursoposterioranterior) == null) {
            // the screen is refreshed by the job when the download finishes
            _downloadstring(false);
            return "";
        }
        // Reads the cached JSON text of the draw. dataApuracao, listaDezenas and trevosSorteados
        // are the keys the job handlers write.
        JSONParser parser = new JSONParser();
        parser.Initialize(BA.ObjectToString(starter._kvs._get(_concursoposterioranterior)));
        Map map1 = parser.NextObject();
        _dataconc = BA.ObjectToString(map1.Get("dataApuracao"));
        mostCurrent._dezenas = (List) AbsObjectWrapper.ConvertToWrapper(new List(), map1.Get("listaDezenas"));
        mostCurrent._trevos = (List) AbsObjectWrapper.ConvertToWrapper(new List(), map1.Get("trevosSorteados"));
        _concurso = _concursoposterioranterior;
        dezenasConcursoAtual = "";
        trevosConcursoAtual = "";
        // Indexes 0 to 5 and 0 to 1 are read, so a cached draw must hold at least six numbers and
        // two trevos.
        for (int i = 0; i <= 5; i++) {
            dezenasConcursoAtual = dezenasConcursoAtual + BA.ObjectToString(mostCurrent._dezenas.Get(i)) + " ";
        }
        for (int i = 0; i <= 1; i++) {
            trevosConcursoAtual = trevosConcursoAtual + BA.ObjectToString(mostCurrent._trevos.Get(i)) + " ";
        }
        mostCurrent._labelconcursonumero.setText("Conc: " + _concurso);
        mostCurrent._labelconcursodata.setText("Data: " + _dataconc);
        // The result selection is rebuilt from scratch: both lists and the count are cleared
        // before the balls are repainted from the draw.
        geral.SubstitutoResult.clear();
        geral.SubstitutoTrevo.clear();
        geral.NrSelecionadoResult = 0;
        mostCurrent._label11pontos.setText("Duque: 0");
        mostCurrent._label12pontos.setText("Terno: 0");
        mostCurrent._label13pontos.setText("Quadra: 0");
        mostCurrent._label14pontos.setText("Quina: 0");
        mostCurrent._label15pontos.setText("Sena: 0");
        mostCurrent._labeltrevos.setText("Trevos: 0");
        // One wrapper is pointed at each ball in turn. The first pass resets every ball to tag N
        // and the normal image.
        ButtonWrapper botao = new ButtonWrapper();
        BA.IterableList bolas = mostCurrent._panelbolasresult;
        int size = bolas.getSize();
        for (int i = 0; i < size; i++) {
            botao.setObject((Button) bolas.Get(i));
            botao.setTag("N");
            botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                    "bolanormal.png").getObject());
        }
        // Each ball is matched by a substring test of its caption against the joined draw text. A
        // caption found among the trevos gets the trevo image, is added to SubstitutoTrevo and
        // clears teste. A caption found among the numbers is added to SubstitutoResult, tagged S
        // and counted. A caption in both lists ends with the mixed image and enters
        // SubstitutoTrevo once, through the first test, because teste is already false when the
        // inner check runs.
        boolean teste = true;
        for (int i = 0; i < size; i++) {
            botao.setObject((Button) bolas.Get(i));
            String text = botao.getText();
            if (trevosConcursoAtual.contains(text)) {
                botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                        "bolatrevo.png").getObject());
                geral.SubstitutoTrevo.add(Integer.valueOf(Integer.parseInt(botao.getText())));
                teste = false;
            }
            if (dezenasConcursoAtual.contains(text)) {
                geral.SubstitutoResult.add(Integer.valueOf(Integer.parseInt(botao.getText())));
                if (trevosConcursoAtual.contains(text)) {
                    if (teste) {
                        geral.SubstitutoTrevo.add(Integer.valueOf(Integer.parseInt(botao.getText())));
                    }
                    botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                            "bolamista.png").getObject());
                } else {
                    botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                            "bolaselecionado.png").getObject());
                }
                botao.setTag("S");
                geral.NrSelecionadoResult++;
            }
        }
        // The selected saved bet is scored against the new draw, and export enabled, only when the
        // check list already holds lines.
        if (mostCurrent._listviewcombinacoesresult.getSize() > 0) {
            mostCurrent._buttonexportresult.setEnabled(true);
            _abreArquivoResultConcurso();
        }
        // The joined strings are emptied so no stale draw text is left for the next refresh.
        trevosConcursoAtual = "";
        dezenasConcursoAtual = "";
        return "";
    }

    /**
     * Paints the draw whose number is in _concursoposterioranterior, taking it from the cache;
     * callers reach it only once that entry exists.
     */
    public static String _atualizaResultadoTela() throws Exception {
        JSONParser parser = new JSONParser();
        parser.Initialize(BA.ObjectToString(starter._kvs._get(_concursoposterioranterior)));
        Map map1 = parser.NextObject();
        _dataconc = BA.ObjectToString(map1.Get("dataApuracao"));
        mostCurrent._dezenas = (List) AbsObjectWrapper.ConvertToWrapper(new List(), map1.Get("listaDezenas"));
        mostCurrent._trevos = (List) AbsObjectWrapper.ConvertToWrapper(new List(), map1.Get("trevosSorteados"));
        _concurso = _concursoposterioranterior;
        dezenasConcursoAtual = "";
        trevosConcursoAtual = "";
        for (int i = 0; i <= 5; i++) {
            dezenasConcursoAtual = dezenasConcursoAtual + BA.ObjectToString(mostCurrent._dezenas.Get(i)) + " ";
        }
        for (int i = 0; i <= 1; i++) {
            trevosConcursoAtual = trevosConcursoAtual + BA.ObjectToString(mostCurrent._trevos.Get(i)) + " ";
        }
        mostCurrent._labelconcursonumero.setText("Conc: " + _concurso);
        mostCurrent._labelconcursodata.setText("Data: " + _dataconc);
        geral.SubstitutoResult.clear();
        geral.SubstitutoTrevo.clear();
        geral.NrSelecionadoResult = 0;
        mostCurrent._label11pontos.setText("Duque: 0");
        mostCurrent._label12pontos.setText("Terno: 0");
        mostCurrent._label13pontos.setText("Quadra: 0");
        mostCurrent._label14pontos.setText("Quina: 0");
        mostCurrent._label15pontos.setText("Sena: 0");
        mostCurrent._labeltrevos.setText("Trevos: 0");
        ButtonWrapper botao = new ButtonWrapper();
        BA.IterableList bolas = mostCurrent._panelbolasresult;
        int size = bolas.getSize();
        for (int i = 0; i < size; i++) {
            botao.setObject((Button) bolas.Get(i));
            botao.setTag("N");
            botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                    "bolanormal.png").getObject());
        }
        boolean teste = true;
        for (int i = 0; i < size; i++) {
            botao.setObject((Button) bolas.Get(i));
            String text = botao.getText();
            if (trevosConcursoAtual.contains(text)) {
                botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                        "bolatrevo.png").getObject());
                geral.SubstitutoTrevo.add(Integer.valueOf(Integer.parseInt(botao.getText())));
                teste = false;
            }
            if (dezenasConcursoAtual.contains(text)) {
                geral.SubstitutoResult.add(Integer.valueOf(Integer.parseInt(botao.getText())));
                if (trevosConcursoAtual.contains(text)) {
                    if (teste) {
                        geral.SubstitutoTrevo.add(Integer.valueOf(Integer.parseInt(botao.getText())));
                    }
                    botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                            "bolamista.png").getObject());
                } else {
                    botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                            "bolaselecionado.png").getObject());
                }
                botao.setTag("S");
                geral.NrSelecionadoResult++;
            }
        }
        if (mostCurrent._listviewcombinacoesresult.getSize() > 0) {
            mostCurrent._buttonexportresult.setEnabled(true);
            _abreArquivoResultConcurso();
        }
        trevosConcursoAtual = "";
        dezenasConcursoAtual = "";
        return "";
    }

    /**
     * Called by _jobdone after a downloaded draw has been cached, so the refresh finds the new
     * entry.
     */
    public static String _atualizaResultadoBaixado() throws Exception {
        _atualizaResultadoTela();
        return "";
    }

    /**
     * Starts a draw download. With ultimoConcurso true it asks the base address for the latest
     * draw; with false it appends "/" and the number in _concursoposterioranterior, as in base +
     * "/57". Without connectivity nothing is fetched, and the shown number falls back to the
     * stored latest draw.
     */
    public static String _downloadstring(boolean ultimoConcurso) throws Exception {
        if (_connected()) {
            httpjob job = new httpjob();
            // The job's events carry the name "job", which routes completion to _jobdone.
            job._initialize(processBA, "job", getObject());
            // The base address can be replaced through the system property milionaria.api; without
            // it the built-in default is used.
            String api = System.getProperty("milionaria.api", "https://servicebus2.caixa.gov.br/portaldeloterias/api/maismilionaria");
            if (ultimoConcurso) {
                job._download(api);
            } else {
                job._download(api + "/"
                        + BA.NumberToString(Double.parseDouble(_concursoposterioranterior)));
            }
        } else {
            _concursoposterioranterior = BA.ObjectToString(starter._kvs._get("UltimoConcurso"));
        }
        return "";
    }

    /**
     * A successful reply counts as a draw only when its text contains "tipoJogo"; any other reply
     * resets the shown number to the stored latest draw. A failed job changes nothing.
     */
    public static String _jobdone(httpjob job) throws Exception {
        if (job._success) {
            if (job._getstring().contains("tipoJogo")) {
                if (_colocarultimo) {
                    _jobdonecolocaultimo(job);
                } else {
                    _jobdonecolocaanterior(job);
                    _atualizaResultadoBaixado();
                }
            } else {
                _concursoposterioranterior = BA.ObjectToString(starter._kvs._get("UltimoConcurso"));
            }
        }
        return "";
    }

    /**
     * Caches a downloaded draw under the number being viewed. The cached entry is a compact JSON
     * string holding the date, the two trevos and the six numbers. Each number is formatted with
     * at least two integer digits, so 5 is written as "05".
     */
    public static String _jobdonecolocaanterior(httpjob job) throws Exception {
        JSONParser parser = new JSONParser();
        parser.Initialize(job._getstring());
        Map map1 = parser.NextObject();
        _dataconc = BA.ObjectToString(map1.Get("dataApuracao"));
        mostCurrent._dezenas = (List) AbsObjectWrapper.ConvertToWrapper(new List(), map1.Get("listaDezenas"));
        mostCurrent._trevos = (List) AbsObjectWrapper.ConvertToWrapper(new List(), map1.Get("trevosSorteados"));
        String dezenasJson = "";
        // The first element opens the bracket and the last closes it; the four middle ones end
        // with a comma, giving ['05','12',...].
        for (int i = 0; i <= 5; i++) {
            if (i == 0) {
                dezenasJson = dezenasJson + "['" + Common.NumberFormat(BA.ObjectToNumber(mostCurrent._dezenas.Get(i)), 2, 0) + "',";
            } else if (i == 5) {
                dezenasJson = dezenasJson + "'" + Common.NumberFormat(BA.ObjectToNumber(mostCurrent._dezenas.Get(i)), 2, 0) + "']";
            } else {
                dezenasJson = dezenasJson + "'" + Common.NumberFormat(BA.ObjectToNumber(mostCurrent._dezenas.Get(i)), 2, 0) + "',";
            }
        }
        String trevosJson = "";
        for (int i = 0; i <= 1; i++) {
            if (i == 0) {
                trevosJson = trevosJson + "['" + Common.NumberFormat(BA.ObjectToNumber(mostCurrent._trevos.Get(i)), 2, 0) + "',";
            } else {
                trevosJson = trevosJson + "'" + Common.NumberFormat(BA.ObjectToNumber(mostCurrent._trevos.Get(i)), 2, 0) + "']";
            }
        }
        // the draw is cached under its number in the same JSON shape the API returns
        starter._kvs._put(_concursoposterioranterior,
                "{'dataApuracao':'" + _dataconc + "','trevosSorteados':" + trevosJson + ",'listaDezenas':" + dezenasJson + "}");
        return "";
    }

    /**
     * Handles the latest-draw reply. If the stored UltimoConcurso already equals the reply's
     * number, only the shown number is set. Otherwise the draw is cached under its own number,
     * becomes the shown draw and, while _colocarultimo holds, is stored as UltimoConcurso.
     */
    public static String _jobdonecolocaultimo(httpjob job) throws Exception {
        JSONParser parser = new JSONParser();
        parser.Initialize(job._getstring());
        Map map1 = parser.NextObject();
        _concurso = BA.ObjectToString(map1.Get("numero"));
        if (BA.ObjectToString(starter._kvs._get("UltimoConcurso")).equals(BA.ObjectToString(map1.Get("numero")))) {
            _concursoposterioranterior = BA.ObjectToString(starter._kvs._get("UltimoConcurso"));
        } else {
            _dataconc = BA.ObjectToString(map1.Get("dataApuracao"));
            mostCurrent._dezenas = (List) AbsObjectWrapper.ConvertToWrapper(new List(), map1.Get("listaDezenas"));
            mostCurrent._trevos = (List) AbsObjectWrapper.ConvertToWrapper(new List(), map1.Get("trevosSorteados"));
            String dezenasJson = "";
            for (int i = 0; i <= 5; i++) {
                if (i == 0) {
                    dezenasJson = dezenasJson + "['" + Common.NumberFormat(BA.ObjectToNumber(mostCurrent._dezenas.Get(i)), 2, 0) + "',";
                } else if (i == 5) {
                    dezenasJson = dezenasJson + "'" + Common.NumberFormat(BA.ObjectToNumber(mostCurrent._dezenas.Get(i)), 2, 0) + "']";
                } else {
                    dezenasJson = dezenasJson + "'" + Common.NumberFormat(BA.ObjectToNumber(mostCurrent._dezenas.Get(i)), 2, 0) + "',";
                }
            }
            String trevosJson = "";
            for (int i = 0; i <= 1; i++) {
                if (i == 0) {
                    trevosJson = trevosJson + "['" + Common.NumberFormat(BA.ObjectToNumber(mostCurrent._trevos.Get(i)), 2, 0)
                            + "',";
                } else {
                    trevosJson = trevosJson + "'" + Common.NumberFormat(BA.ObjectToNumber(mostCurrent._trevos.Get(i)), 2, 0) + "']";
                }
            }
            starter._kvs._put(_concurso,
                    "{'dataApuracao':'" + _dataconc + "','trevosSorteados':" + trevosJson + ",'listaDezenas':" + dezenasJson + "}");
            _concursoposterioranterior = _concurso;
            // Only the latest-draw flow moves UltimoConcurso, which is the bound the forward
            // button checks.
            if (_colocarultimo) {
                starter._kvs._put("UltimoConcurso", _concurso);
            }
        }
        return "";
    }

    /**
     * Both image handlers start helpactiv and differ only in the value left in
     * geral._positionPagina: 0 here and 5 for the statistics image.
     */
    public static String _actionimghelp_click() throws Exception {
        geral._positionPagina = 0;
        Common.StartActivity(processBA, helpactiv.getObject());
        return "";
    }

    public static String _actionimgestatistica_click() throws Exception {
        geral._positionPagina = 5;
        Common.StartActivity(processBA, helpactiv.getObject());
        return "";
    }

    /**
     * Runs the process-level setup of starter, this class and httputils2service in that order,
     * once per process. A checked exception is rethrown unchecked because the lifecycle callers
     * cannot declare it.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                starter._process_globals();
                _process_globals();
                httputils2service._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Removes tab index by editing the strip's internal pages and titles lists through reflection,
     * then refreshes it. Both lists are changed at the same index so pages and titles stay paired.
     * The removed panel is returned so it can be inserted again.
     */
    public static PanelWrapper _removepage(TabStripViewPager tabStrip, int index) throws Exception {
        JavaObject tabStripObject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), tabStrip);
        PanelWrapper removedPage = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) tabStripObject.GetFieldJO("pages").RunMethod("remove", new Object[]{index}));
        tabStripObject.GetFieldJO("titles").RunMethod("remove", new Object[]{index});
        _refreshtabstrip(tabStrip);
        return removedPage;
    }

    /**
     * Inverse of _removepage: adds the page and title at index and refreshes. With index 1 the
     * panel becomes the second tab again, between numbers and saved games.
     */
    public static String _insertpage(TabStripViewPager tabStrip, int index, PanelWrapper page, String title)
            throws Exception {
        JavaObject tabStripObject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), tabStrip);
        tabStripObject.GetFieldJO("pages").RunMethod("add", new Object[]{index, page.getObject()});
        tabStripObject.GetFieldJO("titles").RunMethod("add", new Object[]{index, title});
        _refreshtabstrip(tabStrip);
        return "";
    }

    /**
     * After the internal lists change, the adapter is reset, and both the pager's adapter and the
     * tab strip are told their data changed. Without this the pager keeps showing the old page
     * set.
     */
    public static String _refreshtabstrip(TabStripViewPager tabStrip) throws Exception {
        JavaObject tabStripObject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), tabStrip);
        tabStripObject.RunMethod("resetAdapter", (Object[]) Common.Null);
        tabStripObject.GetFieldJO("vp").RunMethodJO("getAdapter", (Object[]) Common.Null)
                .RunMethod("notifyDataSetChanged", (Object[]) Common.Null);
        tabStripObject.GetFieldJO("tabStrip").RunMethod("notifyDataSetChanged", (Object[]) Common.Null);
        return "";
    }

    /**
     * The banner callbacks only write to the log.
     */
    public static String _bannerad_adclosed() throws Exception {
        Common.LogImpl("0851969", "BannerAd_AdClosed", 0);
        return "";
    }

    public static String _bannerad_adopened() throws Exception {
        Common.LogImpl("0917505", "BannerAd_AdOpened", 0);
        return "";
    }

    public static String _bannerad_failedtoreceivead(String errorCode) throws Exception {
        Common.LogImpl("0786433", "BannerAd_FailedToReceiveAd ErrorCode=" + errorCode, 0);
        return "";
    }

    public static String _bannerad_receivead() throws Exception {
        Common.LogImpl("0720897", "BannerAd_ReceiveAd", 0);
        return "";
    }

    /**
     * Creates the banner with the adaptive size from the ads helper, whose map supplies native,
     * width and height, and places it at the bottom edge. With a screen 2000 px high and a banner
     * 150 px high, its top lands at 1850. A rewarded video is then requested so one may be ready
     * when credits run out.
     */
    public static String _loadads() throws Exception {
        Map adSize = mostCurrent._meuadshelper._getadaptiveadsize();
        mostCurrent._bannerad.Initialize2(mostCurrent.activityBA, "BannerAd", "YOUR_BANNER_AD_UNIT_ID",
                adSize.Get("native"));
        View bannerView = mostCurrent._bannerad.getObject();
        // PerYToCurrent(100) is the full activity height in pixels.
        double screenHeight = Common.PerYToCurrent(100.0F, mostCurrent.activityBA);
        double bannerHeight = BA.ObjectToNumber(adSize.Get("height"));
        // banner anchored to the bottom of the screen
        mostCurrent._activity.AddView(bannerView, 0, (int) (screenHeight - bannerHeight),
                (int) BA.ObjectToNumber(adSize.Get("width")), (int) BA.ObjectToNumber(adSize.Get("height")));
        mostCurrent._bannerad.LoadAd();
        mostCurrent._meuadshelper._buscarrewardedvideoad("YOUR_REWARDED_AD_UNIT_ID", getObject(), "RewardAd");
        return "";
    }

    public static String _openad_failedtoreceivead(String errorCode) throws Exception {
        Common.LogImpl("01572865", "OpenAd_FailedToReceiveAd ErrorCode=" + Common.SmartStringFormatter("", errorCode),
                Color.GREEN);
        return "";
    }

    public static String _openad_receivead() throws Exception {
        Common.LogImpl("01507329", "OpenAd_ReceiveAd", Color.GREEN);
        return "";
    }

    public static String _rewardad_failedtoreceivead(String errorCode) throws Exception {
        Common.LogImpl("01703937", "RewardAd_FailedToReceiveAd ErrorCode=" + Common.SmartStringFormatter("", errorCode),
                Color.GREEN);
        return "";
    }

    public static String _rewardad_receivead() throws Exception {
        Common.LogImpl("01638401", "RewardAd_ReceiveAd", Color.GREEN);
        return "";
    }

    /**
     * Stores the reward amount as the new credit count, replacing any credits left rather than
     * adding to them. The generate, check and print handlers each spend one.
     */
    public static String _rewardad_rewarded(Object item) throws Exception {
        Common.LogImpl("01769473", "RewardAd_Rewarded", Color.GREEN);
        JavaObject reward = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), item);
        int amount = (int) BA.ObjectToNumber(reward.RunMethod("getAmount", (Object[]) Common.Null));
        String type = BA.ObjectToString(reward.RunMethod("getType", (Object[]) Common.Null));
        Common.LogImpl("01769477", "Rewarded: " + BA.NumberToString(amount) + " -> " + type, 0);
        starter._kvs._put("Premio", amount);
        return "";
    }

    /**
     * Starts the consent-then-ads sequence. It runs asynchronously, so activity_create carries on
     * before ads are loaded.
     */
    public static void _checkconsentandaddads() throws Exception {
        new ResumableSub_CheckConsentAndAddAds(null).resume(processBA, null);
    }

    /**
     * The ads helper is sent to the background only when the activity is finishing, not when it is
     * merely paused.
     */
    public static String _activity_pause(boolean userClosed) throws Exception {
        if (!userClosed) {
            return "";
        }
        mostCurrent._meuadshelper._background();
        return "";
    }

    /**
     * Passes 1 to the helper's ad check on every resume.
     */
    public static String _activity_resume() throws Exception {
        mostCurrent._meuadshelper._mostraranuncioabertosedisponivelminutos(1);
        return "";
    }

    /**
     * Reaches the action bar through the context with reflection and gives it a solid color
     * drawable; the second argument, 0, is the drawable's corner radius.
     */
    public static String _setactionbarcolor(int color) throws Exception {
        JavaObject context = new JavaObject();
        context.InitializeContext(processBA);
        ColorDrawable drawable = new ColorDrawable();
        drawable.Initialize(color, 0);
        context.RunMethodJO("getActionBar", (Object[]) Common.Null)
                .RunMethod("setBackgroundDrawable", new Object[]{drawable.getObject()});
        return "";
    }

    /**
     * Rebuilds the saved-bets list from the internal directory. A file is listed when its name
     * contains geral._l_prefixo and ".txt", shown without the extension, so GetItem plus ".txt"
     * gives the file name back. The three lists are cleared and the item actions disabled until an
     * item is tapped.
     */
    public static String _abrirArquivoLista() throws Exception {
        mostCurrent._listviewapostassalvo.Clear();
        mostCurrent._listviewcombinacoessalvo.Clear();
        mostCurrent._listviewcombinacoesresult.Clear();
        List files = anywheresoftware.b4a.objects.streams.File.ListFiles(anywheresoftware.b4a.objects.streams.File.getDirInternal());
        int last = files.getSize() - 1;
        for (int i = 0; i <= last; i++) {
            String fileName = BA.ObjectToString(files.Get(i));
            if (fileName.contains(geral._l_prefixo) && fileName.contains(".txt")) {
                mostCurrent._listviewapostassalvo.AddSingleLine(fileName.replace(".txt", ""));
            }
        }
        mostCurrent._buttonexcluir.setEnabled(false);
        mostCurrent._buttonconferir.setEnabled(false);
        mostCurrent._buttonimprimir.setEnabled(false);
        mostCurrent._buttoncompartilhar.setEnabled(false);
        return "";
    }

    /**
     * Returns a content URI for dir/fileName through FileProvider, with the package name followed
     * by ".provider" as authority. That authority must match a provider declared for the app, and
     * the directory must be one the provider serves, or getUriForFile throws.
     */
    public static Object _createfileprovideruri(String dir, String fileName) throws Exception {
        JavaObject fileProvider = new JavaObject();
        JavaObject context = new JavaObject();
        context.InitializeContext(processBA);
        fileProvider.InitializeStatic("androidx.core.content.FileProvider");
        JavaObject file = new JavaObject();
        file.InitializeNewInstance("java.io.File", new Object[]{dir, fileName});
        return fileProvider.RunMethod("getUriForFile",
                new Object[]{context.getObject(), B4AApplication.getPackageName() + ".provider", file.getObject()});
    }

    /**
     * Back key: on any tab but the first it moves to tab 0 and consumes the key. On the first tab
     * it clears all selection state, sets _l_qtdmarca to 50 and returns false, which lets
     * HandleKeyDelayed finish the activity.
     */
    public static boolean _activity_keypress(int keyCode) throws Exception {
        if (mostCurrent._customviewtabstrip.getCurrentPage() > 0) {
            mostCurrent._customviewtabstrip.ScrollTo(0, false);
            return true;
        }
        Paineis._panelporcentagem();
        geral.SubstitutoVariaveis.clear();
        geral.SubstitutoFixos.clear();
        geral.NrSelecionado = 0;
        geral.NrFixado = 0;
        geral._l_qtdmarca = 50;
        geral.NrSelecionadoResult = 0;
        geral.SubstitutoResult.clear();
        _ButtonLimpaResult_click();
        return false;
    }

    /**
     * Returns every number ball to the normal image and black text, the free state the click
     * handler tests for. It then zeroes the selection counters and puts the random-pick target
     * back to 6.
     */
    public static String _buttonlimpabolas_click() throws Exception {
        ButtonWrapper meuFor = new ButtonWrapper();
        BA.IterableList bolas = mostCurrent._panelbolas;
        int size = bolas.getSize();
        for (int i = 0; i < size; i++) {
            meuFor.setObject((Button) bolas.Get(i));
            meuFor.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                    "bolanormal.png").getObject());
            meuFor.setTextColor(Color.BLACK);
        }
        Paineis._panelporcentagem();
        geral.SubstitutoVariaveis.clear();
        geral.SubstitutoFixos.clear();
        geral.NrSelecionado = 0;
        geral.NrFixado = 0;
        geral._l_qtdmarca = 6;
        onConfigurationCarregar.onConfigurationCarregar();
        return "";
    }

    /**
     * Cycles a number ball through free, selected and fixed. Free becomes selected while fewer
     * than 20 are selected, since the check is <= 19 before the increment. Selected becomes fixed
     * while fewer than 4 are fixed; at 4 the tap does nothing. A fixed ball goes back to free.
     */
    public static String _BotaoPumeros_click() throws Exception {
        ButtonWrapper botao = new ButtonWrapper();
        if (mostCurrent._botaoAuxiliarGeral.IsInitialized()) {
            botao = mostCurrent._botaoAuxiliarGeral;
        } else {
            botao.setObject((Button) Common.Sender(mostCurrent.activityBA));
        }
        // the text color marks the state: white = fixed, -2 = selected, otherwise free
        int textColor = botao.getTextColor();
        int index = 0;
        // A fixed ball still counts in NrSelecionado, so freeing it lowers NrSelecionado and, when
        // its tag is F, NrFixado too.
        if (textColor == Color.WHITE) {
            if (botao.getTag().equals("F")) {
                geral.NrFixado--;
                for (; index < geral.SubstitutoFixos.size(); index++) {
                    if (geral.SubstitutoFixos.get(index).intValue() == Integer.parseInt(botao.getText())) {
                        geral.SubstitutoFixos.remove(index);
                    }
                }
            } else {
                for (; index < geral.SubstitutoVariaveis.size(); index++) {
                    if (geral.SubstitutoVariaveis.get(index).intValue() == Integer.parseInt(botao.getText())) {
                        geral.SubstitutoVariaveis.remove(index);
                    }
                }
            }
            botao.setTag("N");
            botao.setTextColor(Color.BLACK);
            botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                    "bolanormal.png").getObject());
            geral.NrSelecionado--;
            _stringAuxiliar = _stringAuxiliar.replace(botao.getText() + ",", "");
        } else if (textColor == -2) {
            // Fixing moves the number from SubstitutoVariaveis to SubstitutoFixos and leaves
            // NrSelecionado unchanged; only the fixed count rises, capped at 4.
            if (geral.NrFixado < 4) {
                geral.NrFixado++;
                botao.setTag("F");
                botao.setTextColor(Color.WHITE);
                botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                        "bolafixo.png").getObject());
                geral.SubstitutoFixos.add(Integer.valueOf(Integer.parseInt(botao.getText())));
                for (; index < geral.SubstitutoVariaveis.size(); index++) {
                    if (geral.SubstitutoVariaveis.get(index).intValue() == Integer.parseInt(botao.getText())) {
                        geral.SubstitutoVariaveis.remove(index);
                    }
                }
            }
        } else if (geral.NrSelecionado <= 19) {
            botao.setTag("S");
            geral.SubstitutoVariaveis.add(Integer.valueOf(Integer.parseInt(botao.getText())));
            botao.setTextColor(-2);
            botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                    "bolaselecionado.png").getObject());
            geral.NrSelecionado++;
            _stringAuxiliar = _stringAuxiliar + botao.getText() + ",";
        }
        onConfigurationCarregar.onConfigurationCarregar();
        return "";
    }

    /**
     * Long-click shortcuts: ball 1 clears every mark; balls 6 to 20 clear and then mark that many
     * random numbers, so a long click on 12 marks twelve. Other balls do nothing.
     */
    public static String _BotaoPumeros_longclick() throws Exception {
        ButtonWrapper botao = new ButtonWrapper();
        if (mostCurrent._botaoAuxiliarGeral.IsInitialized()) {
            botao = mostCurrent._botaoAuxiliarGeral;
        } else {
            botao.setObject((Button) Common.Sender(mostCurrent.activityBA));
        }
        int numero = Integer.parseInt(botao.getText());
        if (numero == 1) {
            _buttonlimpabolas_click();
            return "";
        }
        // a long click on 6..20 picks that many random numbers
        if (numero > 5 && numero <= 20) {
            BA.IterableList bolas = mostCurrent._panelbolas;
            int size = bolas.getSize();
            for (int i = 0; i < size; i++) {
                botao.setObject((Button) bolas.Get(i));
                botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                        "bolanormal.png").getObject());
                botao.setTextColor(Color.BLACK);
            }
            Paineis._panelporcentagem();
            geral.SubstitutoVariaveis.clear();
            geral.SubstitutoFixos.clear();
            geral.NrSelecionado = 0;
            geral.NrFixado = 0;
            // _l_qtdmarca is the target _baleatorio_click works toward; it goes back to 6
            // afterwards so later picks use the default.
            geral._l_qtdmarca = numero;
            _baleatorio_click();
            geral._l_qtdmarca = 6;
        }
        return "";
    }

    /**
     * Checks connectivity by running one ping through the shell. The result is true exactly when
     * the command wrote nothing to its error stream, whatever it printed to standard output. Both
     * streams are logged, and the target host can be set with the milionaria.ping property.
     */
    public static boolean _connected() throws Exception {
        StringBuilderWrapper response = new StringBuilderWrapper();
        StringBuilderWrapper error = new StringBuilderWrapper();
        response.Initialize();
        error.Initialize();
        Phone.Shell("ping -c 1 " + System.getProperty("milionaria.ping", "8.8.8.8"), (String[]) Common.Null, response.getObject(), error.getObject());
        Common.LogImpl("2589832", "======= Response ========", 0);
        Common.LogImpl("2589833", BA.ObjectToString(response), 0);
        Common.LogImpl("2589834", "======= Error ===========", 0);
        Common.LogImpl("2589835", BA.ObjectToString(error), 0);
        Common.LogImpl("2589836", "======================", 0);
        return error.ToString().equals("");
    }

    /**
     * Marks random numbers until NrSelecionado reaches geral._l_qtdmarca. Each round draws as many
     * positions as are still missing, and draws landing on marked balls are lost, so the method
     * calls itself until the target is met. For a target of 8 with nothing marked, eight draws
     * with two repeats leave 6, and the next call draws 2 more.
     */
    public static String _baleatorio_click() throws Exception {
        if (geral._l_qtdmarca - geral.NrSelecionado > 0) {
            int faltam = geral._l_qtdmarca - geral.NrSelecionado;
            for (int i = 1; i <= faltam; i++) {
                // Rnd's lower bound is 1 and its upper bound is left out, so 1..50 is drawn and 1 is
                // subtracted to get a zero-based view index in the number panel.
                mostCurrent._botaoAuxiliarGeral.setObject((Button) mostCurrent._panelbolas.GetView(Common.Rnd(1,
                        geral._l_totaln + 1) - 1).getObject());
                int textColor = mostCurrent._botaoAuxiliarGeral.getTextColor();
                // Buttons whose text color is red are skipped. Fixed and selected ones are then
                // ignored inside _AleatorioClick.
                if (textColor != Color.RED) {
                    _AleatorioClick();
                }
            }
        }
        // repeated draws may hit already selected numbers, so try again until enough are marked
        if (geral._l_qtdmarca - geral.NrSelecionado > 0) {
            _baleatorio_click();
        } else {
            mostCurrent._botaoAuxiliarGeral = new ButtonWrapper();
        }
        return "";
    }

    /**
     * Marks the ball in _botaoAuxiliarGeral, or the sender when that wrapper is uninitialized, as
     * selected. Fixed (white) and already selected balls are left alone, which is how repeated
     * random draws are skipped.
     */
    public static String _AleatorioClick() throws Exception {
        ButtonWrapper botao = new ButtonWrapper();
        if (mostCurrent._botaoAuxiliarGeral.IsInitialized()) {
            botao = mostCurrent._botaoAuxiliarGeral;
        } else {
            botao.setObject((Button) Common.Sender(mostCurrent.activityBA));
        }
        int textColor = botao.getTextColor();
        if (textColor == Color.WHITE) {
            return "";
        }
        if (textColor == -2) {
            return "";
        }
        if (geral.NrSelecionado <= 20) {
            botao.setTag("S");
            geral.SubstitutoVariaveis.add(Integer.valueOf(Integer.parseInt(botao.getText())));
            botao.setTextColor(-2);
            botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                    "bolaselecionado.png").getObject());
            geral.NrSelecionado++;
            _stringAuxiliar = _stringAuxiliar + botao.getText() + ",";
        }
        onConfigurationCarregar.onConfigurationCarregar();
        return "";
    }

    /**
     * Saves the generated list, hides the save controls, removes the combinations tab and moves to
     * index 1, which after the removal is the saved-games tab.
     */
    public static String _buttonsalvarlista_click() throws Exception {
        salvaAposta();
        mostCurrent._buttonsalvarlista.setVisible(false);
        mostCurrent._buttonlimpar.setVisible(false);
        mostCurrent._edittextnomearquivo.setVisible(false);
        _removepage(mostCurrent._customviewtabstrip, 1);
        mostCurrent._customviewtabstrip.ScrollTo(1, false);
        return "";
    }

    /**
     * Writes _listaAuxiliarGeral to the prefix plus name plus ".txt" in the internal directory,
     * then clears the pending list and hides the cost label. Any failure is shown in a toast and
     * logged instead of being thrown.
     */
    public static String salvaAposta() throws Exception {
        try {
            String dirInternal = anywheresoftware.b4a.objects.streams.File.getDirInternal();
            // On the negative button, "Não", the existing bet is kept and a new name is used.
            if (anywheresoftware.b4a.objects.streams.File.Exists(dirInternal,
                    geral._l_prefixo + mostCurrent._edittextnomearquivo.getText() + ".txt")
                    && Common.Msgbox2(BA.ObjectToCharSequence("A Aposta j\u00e1 existe. Substituir?"),
                    BA.ObjectToCharSequence("Milionaria - Veltazo"), "Sim", "", "N\u00e3o", (Bitmap) Common.Null,
                    mostCurrent.activityBA) == Common.DialogResponse.NEGATIVE) {
                // keep the existing bet and save under a new name
                String nome = mostCurrent._edittextnomearquivo.getText();
                // The suffix is one more than the number of files in the internal directory: name
                // "jogo" with 7 files there becomes "jogo-8". Answering "Sim" keeps the name, and
                // WriteList replaces the file.
                mostCurrent._edittextnomearquivo.setText(BA.ObjectToCharSequence(nome + "-"
                        + BA.NumberToString(anywheresoftware.b4a.objects.streams.File.ListFiles(anywheresoftware.b4a.objects.streams.File.getDirInternal())
                        .getSize() + 1)));
            }
            // WriteList stores one item per line, the form the readers load back with ReadList.
            anywheresoftware.b4a.objects.streams.File.WriteList(anywheresoftware.b4a.objects.streams.File.getDirInternal(),
                    geral._l_prefixo + mostCurrent._edittextnomearquivo.getText() + ".txt",
                    mostCurrent._listaAuxiliarGeral);
            Paineis._showtoastat2(20, 1000,
                    "Aposta salva com o nome '" + mostCurrent._edittextnomearquivo.getText() + "'", true);
            mostCurrent._listviewcombinacoeslista.Clear();
            mostCurrent._listaAuxiliarGeral.Clear();
            mostCurrent._labelcusto.setVisible(false);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Deu problema! Veja o erro: \n"
                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA))), true);
            Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
        return "";
    }

    /**
     * Shares the selected saved bet: the file is copied to starter._shared, its FileProvider URI
     * goes into EXTRA_STREAM of a text/plain SEND intent, and the intent is started.
     */
    public static String _buttoncompartilhar_click() throws Exception {
        // The copy is needed because the content URI below is built for the shared directory, not
        // the internal one.
        anywheresoftware.b4a.objects.streams.File.Copy(anywheresoftware.b4a.objects.streams.File.getDirInternal(),
                mostCurrent._listviewapostassalvo.GetItem(_numeroaposta) + ".txt", starter._shared,
                mostCurrent._listviewapostassalvo.GetItem(_numeroaposta) + ".txt");
        IntentWrapper intent = new IntentWrapper();
        intent.Initialize("android.intent.action.SEND", "");
        intent.SetType("text/plain");
        intent.PutExtra("android.intent.extra.STREAM",
                _createfileprovideruri(starter._shared,
                mostCurrent._listviewapostassalvo.GetItem(_numeroaposta) + ".txt"));
        // The receiving app may read the FileProvider URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Common.StartActivity(processBA, intent.getObject());
        return "";
    }

    /**
     * Switches to the new layout. It shows the closing-type panel and its explanation, and hides
     * the two radio labels and the generate button. It stores "Nao" under "Antigo" so _starterkvs
     * restores this choice next time.
     */
    public static String _btnlayoutnovo_click() throws Exception {
        starter._kvs._put("Antigo", "Nao");
        _btnlayoutnovo.setVisible(false);
        _btnlayoutantigo.setVisible(true);
        _panelnsen.setVisible(true);
        _labelexplicansen.setVisible(true);
        mostCurrent._labelquandoacertar.setVisible(false);
        mostCurrent._labelquerofazer.setVisible(false);
        _buttongerar.setVisible(false);
        return "";
    }

    /**
     * Reverse of _btnlayoutnovo_click, storing "Sim"; the visibility it sets is the same one
     * _starterkvs applies for "Sim".
     */
    public static String _btnlayoutantigo_click() throws Exception {
        starter._kvs._put("Antigo", "Sim");
        _panelnsen.setVisible(false);
        _labelexplicansen.setVisible(false);
        _btnlayoutnovo.setVisible(true);
        _btnlayoutantigo.setVisible(false);
        mostCurrent._labelquandoacertar.setVisible(true);
        mostCurrent._labelquerofazer.setVisible(true);
        _buttongerar.setVisible(true);
        return "";
    }

    /**
     * Applies the stored layout choice at startup; with no "Antigo" key, the visibility set by
     * activity_create stays.
     */
    public static String _starterkvs() throws Exception {
        if (starter._kvs._containskey("Antigo")) {
            if (starter._kvs._get("Antigo").equals("Sim")) {
                _panelnsen.setVisible(false);
                _labelexplicansen.setVisible(false);
                _btnlayoutnovo.setVisible(true);
                _btnlayoutantigo.setVisible(false);
                mostCurrent._labelquandoacertar.setVisible(true);
                mostCurrent._labelquerofazer.setVisible(true);
                _buttongerar.setVisible(true);
            } else {
                _btnlayoutnovo.setVisible(false);
                _btnlayoutantigo.setVisible(true);
                _panelnsen.setVisible(true);
                _labelexplicansen.setVisible(true);
                mostCurrent._labelquandoacertar.setVisible(false);
                mostCurrent._labelquerofazer.setVisible(false);
                _buttongerar.setVisible(false);
            }
        }
        return "";
    }

    /**
     * Generates combinations for the type chosen in the radio panels. It needs at least 2 trevos
     * and one credit; without a credit it offers the rewarded video instead. Otherwise it spends
     * the credit, inserts the combinations tab, and finds the matching closing-type button. It
     * then loads that type's game count and indexes, generates the list, suggests a file name and
     * resets the selection.
     */
    public static String _buttongerar_click() throws Exception {
        if (geral.NrSelecionadoTrevo < 2) {
            Paineis._showtoastat2(280, 1000, "Escolha pelo Menos 2 Trevos.", true);
            return "";
        }
        if (BA.ObjectToNumber(starter._kvs._get("Premio")) > 0.0) {
            starter._kvs._put("Premio", (int) (BA.ObjectToNumber(starter._kvs._get("Premio")) - 1.0));
            // The combinations panel goes back in as tab 1 before the list is generated, so the
            // new tab holds the result.
            _insertpage(mostCurrent._customviewtabstrip, 1, mostCurrent._panelcomblista, "COMBINA\u00c7\u00d5ES");
            ButtonWrapper meuFor = new ButtonWrapper();
            BA.IterableList botoesNseN = _panelnsen;
            int tamanho = botoesNseN.getSize();
            String tipo = xSEn + "SE" + nSEy;
            int indiceTipo = 0;
            // find the closing type chosen by "quero fazer" / "se acertar"
            while (true) {
                // With no match, position 0 is used.
                if (indiceTipo >= tamanho) {
                    indiceTipo = 0;
                    break;
                }
                meuFor.setObject((Button) botoesNseN.Get(indiceTipo));
                // Spaces are removed and the first four characters compared, so "2 SE 6" becomes
                // "2SE6". This works for every type because both of its numbers are single digits.
                if (meuFor.getText().replace(" ", "").substring(0, 4).contains(tipo)) {
                    break;
                }
                indiceTipo++;
            }
            // The record position comes from the button whose tag equals the index found above, so
            // each button's tag must hold its own position.
            int i = 0;
            while (i < tamanho) {
                meuFor.setObject((Button) botoesNseN.Get(i));
                if (indiceTipo != BA.ObjectToNumber(meuFor.getTag())) {
                    i++;
                    continue;
                }
                // Record index: 10 numbers selected and type position 4 read entry 10 * 15 + 4 =
                // 154.
                geral.NrJogos = arrayListRecord2.get(geral.NrSelecionado * 15 + i).getIntegerIndex();
                geral.NrIndexes = arrayListRecord2.get(geral.NrSelecionado * 15 + i).getIndexes();
                tipo = meuFor.getText().replace(" ", "").substring(0, 4);
                Adicionar._badicionar(tipo);
                break;
            }
            String adesao = geral.NrFixado > 1 ? " Fixos" : " Fixo";
            // A nonzero geral.contadorNrJogosFiltroParImpar replaces NrJogos in the file name, and
            // it is reset to 0 below.
            if (geral.contadorNrJogosFiltroParImpar > 0) {
                geral.NrJogos = geral.contadorNrJogosFiltroParImpar;
            }
            // Suggested name: count-type-(games times trevo combinations)de6-fixed count and word.
            // For 10 numbers, 2SE6, 14 games, 3 trevo combinations and 1 fixed number this gives
            // "10-2SE6-42de6-1 Fixo".
            mostCurrent._edittextnomearquivo.setText(BA.ObjectToCharSequence(new StringBuilder()
                    .append(geral.NrSelecionado).append("-").append(tipo).append("-")
                    .append(geral.NrJogos * geral.qtdCombGenTrevos).append("de").append(6).append("-")
                    .append(geral.NrFixado).append(adesao)));
            Paineis._panelporcentagem();
            // The selection state is cleared only after the name is built, because the name reads
            // NrSelecionado and NrFixado.
            geral.contadorNrJogosFiltroParImpar = 0;
            geral.SubstitutoVariaveis.clear();
            geral.SubstitutoFixos.clear();
            geral.NrSelecionado = 0;
            geral.NrFixado = 0;
            // The save, discard and name controls stay visible only while a generated list is
            // pending.
            mostCurrent._buttonsalvarlista.setVisible(true);
            mostCurrent._buttonlimpar.setVisible(true);
            mostCurrent._edittextnomearquivo.setVisible(true);
            onConfigurationCarregar.onConfigurationCarregar();
            return "";
        }
        _assistirAnuncio();
        return "";
    }

    /**
     * Same flow as _buttongerar_click, but the type comes from the tapped closing-type button, or
     * _botaoAuxiliarGeral when that is initialized, instead of from the radio panels.
     */
    public static String _BotaoPNseN_click() throws Exception {
        if (geral.NrSelecionadoTrevo < 2) {
            Paineis._showtoastat2(280, 1000, "Escolha pelo Menos 2 Trevos.", true);
            return "";
        }
        if (BA.ObjectToNumber(starter._kvs._get("Premio")) > 0.0) {
            starter._kvs._put("Premio", (int) (BA.ObjectToNumber(starter._kvs._get("Premio")) - 1.0));
            _insertpage(mostCurrent._customviewtabstrip, 1, mostCurrent._panelcomblista, "COMBINA\u00c7\u00d5ES");
            ButtonWrapper botao = new ButtonWrapper();
            if (mostCurrent._botaoAuxiliarGeral.IsInitialized()) {
                botao = mostCurrent._botaoAuxiliarGeral;
            } else {
                botao.setObject((Button) Common.Sender(mostCurrent.activityBA));
            }
            ButtonWrapper meuFor = new ButtonWrapper();
            BA.IterableList botoesNseN = _panelnsen;
            int tamanho = botoesNseN.getSize();
            int i = 0;
            String tipo;
            while (true) {
                if (i >= tamanho) {
                    tipo = null;
                    break;
                }
                meuFor.setObject((Button) botoesNseN.Get(i));
                // Tags are compared by reference, so the match is the button that shares the
                // sender's tag object.
                if (meuFor.getTag() != botao.getTag()) {
                    i++;
                    continue;
                }
                geral.NrJogos = arrayListRecord2.get(geral.NrSelecionado * 15 + i).getIntegerIndex();
                geral.NrIndexes = arrayListRecord2.get(geral.NrSelecionado * 15 + i).getIndexes();
                tipo = meuFor.getText().replace(" ", "").substring(0, 4);
                Adicionar._badicionar(tipo);
                break;
            }
            String adesao = geral.NrFixado > 1 ? " Fixos" : " Fixo";
            if (geral.contadorNrJogosFiltroParImpar > 0) {
                geral.NrJogos = geral.contadorNrJogosFiltroParImpar;
            }
            mostCurrent._edittextnomearquivo.setText(BA.ObjectToCharSequence(new StringBuilder()
                    .append(geral.NrSelecionado).append("-").append(tipo).append("-")
                    .append(geral.NrJogos * geral.qtdCombGenTrevos).append("de").append(6).append("-")
                    .append(geral.NrFixado).append(adesao)));
            Paineis._panelporcentagem();
            geral.contadorNrJogosFiltroParImpar = 0;
            geral.SubstitutoVariaveis.clear();
            geral.SubstitutoFixos.clear();
            geral.NrSelecionado = 0;
            geral.NrFixado = 0;
            mostCurrent._buttonsalvarlista.setVisible(true);
            mostCurrent._buttonlimpar.setVisible(true);
            mostCurrent._edittextnomearquivo.setVisible(true);
            onConfigurationCarregar.onConfigurationCarregar();
            return null;
        }
        _assistirAnuncio();
        return null;
    }

    /**
     * Radio handler for the points-wanted panel: every button gets the off image, the tapped one
     * the on image, and its tag becomes xSEn. A choice larger than nSEy is rejected with a toast,
     * and the panel resets to its first button and 2. With nSEy at 4, choosing 5 ends with "2SE4".
     */
    public static String _panelpretendo_click() throws Exception {
        ButtonWrapper botao = new ButtonWrapper();
        botao.setObject((Button) Common.Sender(mostCurrent.activityBA));
        ButtonWrapper meuFor = new ButtonWrapper();
        BA.IterableList botoes = mostCurrent._panelpretendo;
        int size = botoes.getSize();
        for (int i = 0; i < size; i++) {
            meuFor.setObject((Button) botoes.Get(i));
            meuFor.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                    "botao_off.png").getObject());
        }
        botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                "botao_on.png").getObject());
        xSEn = String.valueOf(botao.getTag());
        if (Integer.parseInt(xSEn) > Integer.parseInt(nSEy)) {
            Paineis._showtoastat2(180, 1000, "Para Fazer Maior que Acertar!!! :(", true);
            for (int i = 0; i < size; i++) {
                meuFor.setObject((Button) botoes.Get(i));
                if (i == 0) {
                    geral.campoIntPretendo = 2;
                    xSEn = "2";
                    meuFor.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                            "botao_on.png").getObject());
                } else {
                    meuFor.setObject((Button) botoes.Get(i));
                    meuFor.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                            "botao_off.png").getObject());
                }
            }
        }
        nSEn = xSEn + "SE" + nSEy;
        onConfigurationCarregar.onConfigurationCarregar();
        return null;
    }

    /**
     * Mirror of _panelpretendo_click for the numbers-to-hit panel: a value below xSEn is rejected,
     * and the panel falls back to its first button and 6.
     */
    public static String _panelseacertar_click() throws Exception {
        ButtonWrapper botao = new ButtonWrapper();
        botao.setObject((Button) Common.Sender(mostCurrent.activityBA));
        ButtonWrapper meuFor = new ButtonWrapper();
        BA.IterableList botoes = mostCurrent._panelseacertar;
        int size = botoes.getSize();
        for (int i = 0; i < size; i++) {
            meuFor.setObject((Button) botoes.Get(i));
            meuFor.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                    "botao_off.png").getObject());
        }
        botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                "botao_on.png").getObject());
        nSEy = String.valueOf(botao.getTag());
        if (Integer.parseInt(nSEy) < Integer.parseInt(xSEn)) {
            Paineis._showtoastat2(130, 1000, "Qdo Acertar Menor que Para Fazer!!! :(", true);
            for (int i = 0; i < size; i++) {
                botao.setObject((Button) botoes.Get(i));
                if (i == 0) {
                    geral.campoIntSeAcertar = 6;
                    nSEy = "6";
                    botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                            "botao_on.png").getObject());
                } else {
                    botao.setObject((Button) botoes.Get(i));
                    botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                            "botao_off.png").getObject());
                }
            }
        }
        nSEn = xSEn + "SE" + nSEy;
        onConfigurationCarregar.onConfigurationCarregar();
        return null;
    }

    /**
     * Sorts ascending in place. Each pass carries the largest remaining value to the end, so after
     * pass k the last k places are final. For {3,1,2} the first pass swaps 3 past 1 and then past
     * 2, giving {1,2,3}.
     */
    static void bubbleSort(int[] intArray) {
        int length = intArray.length;
        for (int pass = 0; pass < length; pass++) {
            for (int j = 1; j < length - pass; j++) {
                int previous = j - 1;
                if (intArray[previous] > intArray[j]) {
                    int temp = intArray[previous];
                    intArray[previous] = intArray[j];
                    intArray[j] = temp;
                }
            }
        }
    }

    /**
     * Shares the check results as plain text through a chooser, with a closing line appended. With
     * fewer than three lines in the list the count below is negative and only the closing line is
     * sent.
     */
    public static String _ButtonExportResult_click() throws Exception {
        // the last three lines of the list are the closing message
        int linhas = mostCurrent._listviewcombinacoesresult.getSize() - 3;
        String texto = "";
        for (int i = 0; i < linhas; i++) {
            texto = texto + mostCurrent._listviewcombinacoesresult.GetItem(i) + "\n";
        }
        String mensagem = texto + "Boa Sorte, n\u00e3o esque\u00e7a os Pobres!\n";
        IntentWrapper in = new IntentWrapper();
        in.Initialize("android.intent.action.SEND", "");
        in.SetType("text/plain");
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET lets the share target's activity be cleared from the
        // task when the task is reset.
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        in.PutExtra("android.intent.extra.TEXT", mensagem);
        // Wrapping the intent in a chooser makes the user pick the target app each time.
        in.WrapAsIntentChooser("Como voc\u00ea quer compartilhar?");
        Common.StartActivity(processBA, in.getObject());
        return "";
    }

    /**
     * Scores the selected saved bet against the six numbers marked by hand, then allows export.
     */
    public static String _ButtonGeraResult_click() throws Exception {
        _abreArquivoResultUsuario();
        mostCurrent._buttonexportresult.setEnabled(true);
        return "";
    }

    /**
     * Manual result marking: a tap toggles a ball between N and S, with at most 6 numbers, and the
     * score button is enabled only at exactly 6. A count above 6 clears all marks instead.
     */
    public static String _BotaoPumerosResult_click() throws Exception {
        ButtonWrapper botao = new ButtonWrapper();
        botao.setObject((Button) Common.Sender(mostCurrent.activityBA));
        if (geral.NrSelecionadoResult > 6) {
            _ButtonLimpaResult_click();
            return "";
        }
        if (botao.getTag().equals("N")) {
            if (geral.NrSelecionadoResult < 6) {
                botao.setTag("S");
                geral.NrSelecionadoResult++;
                geral.SubstitutoResult.add(Integer.valueOf(Integer.parseInt(botao.getText())));
                botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                        "bolaselecionado.png").getObject());
            } else {
                Paineis._showtoastat2(280, 1000, "M\u00e1ximo 6 n\u00fameros.", true);
            }
        } else {
            geral.NrSelecionadoResult--;
            for (int i = 0; i < geral.SubstitutoResult.size(); i++) {
                if (geral.SubstitutoResult.get(i).intValue() == Integer.parseInt(botao.getText())) {
                    geral.SubstitutoResult.remove(i);
                }
            }
            botao.setTag("N");
            botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                    "bolanormal.png").getObject());
        }
        mostCurrent._buttongeraresult.setEnabled(geral.NrSelecionadoResult == 6);
        return "";
    }

    /**
     * Resets the check tab: balls to N with the normal image, scores to 0, score and export
     * buttons disabled, and both result selection lists emptied.
     */
    public static String _ButtonLimpaResult_click() throws Exception {
        ButtonWrapper meuFor = new ButtonWrapper();
        BA.IterableList bolas = mostCurrent._panelbolasresult;
        int size = bolas.getSize();
        for (int i = 0; i < size; i++) {
            meuFor.setObject((Button) bolas.Get(i));
            meuFor.setTag("N");
            meuFor.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                    "bolanormal.png").getObject());
        }
        mostCurrent._label11pontos.setText("Duque: 0");
        mostCurrent._label12pontos.setText("Terno: 0");
        mostCurrent._label13pontos.setText("Quadra: 0");
        mostCurrent._label14pontos.setText("Quina: 0");
        mostCurrent._label15pontos.setText("Sena: 0");
        mostCurrent._labeltrevos.setText("Trevos: 0");
        mostCurrent._buttongeraresult.setEnabled(false);
        mostCurrent._buttonexportresult.setEnabled(false);
        geral.SubstitutoTrevo.clear();
        geral.SubstitutoResult.clear();
        geral.NrSelecionadoResult = 0;
        return "";
    }

    /**
     * Scores each line of the selected saved bet against the drawn numbers in
     * geral.SubstitutoResult and trevos in geral.SubstitutoTrevo. Each number is zero-padded to
     * two digits and searched for in the line, so 7 is looked up as "07". Lines with 2 to 6 hits
     * add to the duque to sena counters shown in the labels. It needs six numbers and two trevos
     * in the selection; with fewer, the index error is caught and logged.
     */
    private static String _abreArquivoResultConcurso() throws Exception {
        try {
            // Five slots, of which only the first two are set here; the rest stay false and add
            // nothing to the count.
            Boolean[] trevoAcertado = new Boolean[5];
            ListViewWrapper resultado = mostCurrent._listviewcombinacoesresult;
            List apostas = anywheresoftware.b4a.objects.streams.File.ReadList(anywheresoftware.b4a.objects.streams.File.getDirInternal(),
                    BA.ObjectToString(mostCurrent._listviewapostassalvo.GetItem(_numeroaposta)) + ".txt");
            mostCurrent._listviewcombinacoesresult.Clear();
            int size = apostas.getSize();
            int duque = 0;
            int terno = 0;
            int quadra = 0;
            int quina = 0;
            int sena = 0;
            for (int linha = 0; linha < size; linha++) {
                Arrays.fill(trevoAcertado, Boolean.FALSE);
                String aposta = BA.ObjectToString(apostas.Get(linha));
                int acertos = 0;
                for (int j = 0; j < 6; j++) {
                    if (aposta.contains((geral.SubstitutoResult.get(j).intValue() >= 10 ? "" : "0")
                            + geral.SubstitutoResult.get(j).toString())) {
                        acertos++;
                    }
                }
                // the trevos come after the numbers in each saved line
                for (int j = 0; j < 2; j++) {
                    if (aposta.indexOf(geral.SubstitutoTrevo.get(j).toString(), 18) > 0) {
                        trevoAcertado[j] = true;
                    }
                }
                int trevos = 0;
                for (int j = 0; j < 5; j++) {
                    if (trevoAcertado[j]) {
                        trevos++;
                    }
                }
                // Labels are refreshed only for lines with a hit, and the trevo label shows the
                // count of the latest such line, not a total.
                if (acertos > 0) {
                    if (acertos == 2) {
                        duque++;
                    }
                    if (acertos == 3) {
                        terno++;
                    }
                    if (acertos == 4) {
                        quadra++;
                    }
                    if (acertos == 5) {
                        quina++;
                    }
                    if (acertos == 6) {
                        sena++;
                    }
                    mostCurrent._label11pontos.setText("Duque\r\n   " + duque);
                    mostCurrent._label12pontos.setText("Terno\r\n   " + terno);
                    mostCurrent._label13pontos.setText("Quadra\r\n   " + quadra);
                    mostCurrent._label14pontos.setText("Quina\r\n   " + quina);
                    mostCurrent._label15pontos.setText("Sena\r\n   " + sena);
                    mostCurrent._labeltrevos.setText("Trevos\r\n   " + trevos);
                }
                // Line numbers use three digits, so the fifth line reads "005- ... - 3 Acertos".
                if (mostraTodasApostas) {
                    if (acertos > 1) {
                        resultado.AddSingleLine(String.format("%03d", linha + 1) + "- " + aposta + " - " + acertos
                                + " Acertos");
                    }
                } else {
                    resultado.AddSingleLine(String.format("%03d", linha + 1) + "- " + aposta + " - " + acertos
                            + " Acertos");
                }
                mostCurrent._buttongeraresult.setEnabled(false);
            }
            // These three closing lines are the ones _ButtonExportResult_click drops.
            resultado.AddSingleLine("  ");
            resultado.AddSingleLine(" Boa Sorte!  ");
            resultado.AddSingleLine("  ");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
        return "";
    }

    /**
     * Ignores its argument and reads the box itself: checked shows only lines with at least two
     * hits, unchecked shows all of them, and the bet is rescored either way.
     */
    public static String _checkboxmostrartodas_checkedchange(boolean checked) throws Exception {
        if (mostCurrent._checkboxmostrartodas.getChecked()) {
            mostraTodasApostas = true;
            mostCurrent._checkboxmostrartodas.setText("Desmarque: Todas Apostas");
            _abreArquivoResultConcurso();
        } else {
            mostraTodasApostas = false;
            mostCurrent._checkboxmostrartodas.setText("Marque: Somente Apostas Premiadas");
            _abreArquivoResultConcurso();
        }
        return "";
    }

    /**
     * Like _abreArquivoResultConcurso, but against numbers marked by hand. Every line is listed
     * with its hit count or "0 Acerto", without the number prefix, and the trevo check runs over
     * every selected trevo.
     */
    private static String _abreArquivoResultUsuario() throws Exception {
        try {
            Boolean[] trevoAcertado = new Boolean[5];
            List apostas = anywheresoftware.b4a.objects.streams.File.ReadList(anywheresoftware.b4a.objects.streams.File.getDirInternal(),
                    BA.ObjectToString(mostCurrent._listviewapostassalvo.GetItem(_numeroaposta)) + ".txt");
            mostCurrent._listviewcombinacoesresult.Clear();
            int size = apostas.getSize();
            int duque = 0;
            int terno = 0;
            int quadra = 0;
            int quina = 0;
            int sena = 0;
            for (int linha = 0; linha < size; linha++) {
                Arrays.fill(trevoAcertado, Boolean.FALSE);
                ListViewWrapper resultado = mostCurrent._listviewcombinacoesresult;
                String aposta = BA.ObjectToString(apostas.Get(linha));
                int acertos = 0;
                for (int j = 0; j < 6; j++) {
                    // Same zero-padding as in _abreArquivoResultConcurso, so single-digit draws are
                    // matched as "01".."09".
                    if (aposta.contains((geral.SubstitutoResult.get(j).intValue() >= 10 ? "" : "0")
                            + geral.SubstitutoResult.get(j).toString())) {
                        acertos++;
                    }
                }
                for (int j = 0; j < geral.SubstitutoTrevo.size(); j++) {
                    // Same offset as in _abreArquivoResultConcurso: character 18 is where the trevos
                    // begin in a saved line.
                    if (aposta.indexOf(geral.SubstitutoTrevo.get(j).toString(), 18) > 0) {
                        trevoAcertado[j] = true;
                    }
                }
                int trevos = 0;
                for (int j = 0; j < 5; j++) {
                    if (trevoAcertado[j]) {
                        trevos++;
                    }
                }
                if (acertos > 0) {
                    if (acertos == 2) {
                        duque++;
                    }
                    if (acertos == 3) {
                        terno++;
                    }
                    if (acertos == 4) {
                        quadra++;
                    }
                    if (acertos == 5) {
                        quina++;
                    }
                    if (acertos == 6) {
                        sena++;
                    }
                    resultado.AddSingleLine(aposta + " - Seus N\u00fameros= " + acertos + " ->Acertos");
                    mostCurrent._label11pontos.setText("Duque\r\n   " + duque);
                    mostCurrent._label12pontos.setText("Terno\r\n   " + terno);
                    mostCurrent._label13pontos.setText("Quadra\r\n   " + quadra);
                    mostCurrent._label14pontos.setText("Quina\r\n   " + quina);
                    mostCurrent._label15pontos.setText("Sena\r\n   " + sena);
                    mostCurrent._labeltrevos.setText("Trevos\r\n   " + trevos);
                } else {
                    resultado.AddSingleLine(aposta + " - 0 Acerto  ");
                }
                mostCurrent._buttongeraresult.setEnabled(false);
            }
            // the same closing lines as _abreArquivoResultConcurso, which _ButtonExportResult_click drops
            mostCurrent._listviewcombinacoesresult.AddSingleLine("  ");
            mostCurrent._listviewcombinacoesresult.AddSingleLine(" Boa Sorte!  ");
            mostCurrent._listviewcombinacoesresult.AddSingleLine("  ");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
        return "";
    }

    /**
     * Loads the stored latest draw, records it as AtualConcurso and paints it on the check tab the
     * way _atualizaResultadoTela does; the latest draw must already be cached.
     */
    public static String _atualizarUltimoConcurso() throws Exception {
        _concursoposterioranterior = BA.ObjectToString(starter._kvs._get("UltimoConcurso"));
        starter._kvs._put("AtualConcurso", _concursoposterioranterior);
        JSONParser parser = new JSONParser();
        parser.Initialize(BA.ObjectToString(starter._kvs._get(_concursoposterioranterior)));
        Map map1 = parser.NextObject();
        mostCurrent._dezenas = (List) AbsObjectWrapper.ConvertToWrapper(new List(), map1.Get("listaDezenas"));
        mostCurrent._trevos = (List) AbsObjectWrapper.ConvertToWrapper(new List(), map1.Get("trevosSorteados"));
        _concurso = _concursoposterioranterior;
        _dataconc = BA.ObjectToString(map1.Get("dataApuracao"));
        dezenasConcursoAtual = "";
        trevosConcursoAtual = "";
        for (int i = 0; i <= 5; i++) {
            dezenasConcursoAtual = dezenasConcursoAtual + BA.ObjectToString(mostCurrent._dezenas.Get(i)) + " ";
        }
        for (int i = 0; i <= 1; i++) {
            trevosConcursoAtual = trevosConcursoAtual + BA.ObjectToString(mostCurrent._trevos.Get(i)) + " ";
        }
        mostCurrent._labelconcursonumero.setText("Conc: " + _concurso);
        mostCurrent._labelconcursodata.setText("Data: " + _dataconc);
        geral.SubstitutoResult.clear();
        geral.SubstitutoTrevo.clear();
        geral.NrSelecionadoResult = 0;
        mostCurrent._label11pontos.setText("Duque: 0");
        mostCurrent._label12pontos.setText("Terno: 0");
        mostCurrent._label13pontos.setText("Quadra: 0");
        mostCurrent._label14pontos.setText("Quina: 0");
        mostCurrent._label15pontos.setText("Sena: 0");
        mostCurrent._labeltrevos.setText("Trevos: 0");
        ButtonWrapper botao = new ButtonWrapper();
        BA.IterableList bolas = mostCurrent._panelbolasresult;
        int size = bolas.getSize();
        for (int i = 0; i < size; i++) {
            botao.setObject((Button) bolas.Get(i));
            botao.setTag("N");
            botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                    "bolanormal.png").getObject());
        }
        boolean teste = true;
        for (int i = 0; i < size; i++) {
            botao.setObject((Button) bolas.Get(i));
            String text = botao.getText();
            if (trevosConcursoAtual.contains(text)) {
                botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                        "bolatrevo.png").getObject());
                geral.SubstitutoTrevo.add(Integer.valueOf(Integer.parseInt(botao.getText())));
                teste = false;
            }
            if (dezenasConcursoAtual.contains(text)) {
                geral.SubstitutoResult.add(Integer.valueOf(Integer.parseInt(botao.getText())));
                if (trevosConcursoAtual.contains(text)) {
                    if (teste) {
                        geral.SubstitutoTrevo.add(Integer.valueOf(Integer.parseInt(botao.getText())));
                    }
                    botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                            "bolamista.png").getObject());
                } else {
                    botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                            "bolaselecionado.png").getObject());
                }
                botao.setTag("S");
                geral.NrSelecionadoResult++;
            }
        }
        if (mostCurrent._listviewcombinacoesresult.getSize() > 0) {
            mostCurrent._buttonexportresult.setEnabled(true);
            _abreArquivoResultConcurso();
        }
        trevosConcursoAtual = "";
        dezenasConcursoAtual = "";
        return "";
    }

    /**
     * Spends a credit, moves to tab index 3, clears the scores, loads the latest draw and scores
     * the selected saved bet against it; without a credit it offers the rewarded video.
     */
    public static String _buttonconferir_click() throws Exception {
        if (BA.ObjectToNumber(starter._kvs._get("Premio")) > 0.0) {
            starter._kvs._put("Premio", (int) (BA.ObjectToNumber(starter._kvs._get("Premio")) - 1.0));
            mostCurrent._customviewtabstrip.ScrollTo(3, true);
            mostCurrent._buttonexportresult.setEnabled(true);
            mostCurrent._label11pontos.setText("Duque: 0");
            mostCurrent._label12pontos.setText("Terno: 0");
            mostCurrent._label13pontos.setText("Quadra: 0");
            mostCurrent._label14pontos.setText("Quina: 0");
            mostCurrent._label15pontos.setText("Sena: 0");
            mostCurrent._labeltrevos.setText("Trevos: 0");
            _atualizarUltimoConcurso();
            _abreArquivoResultConcurso();
        } else {
            _assistirAnuncio();
        }
        return "";
    }

    /**
     * Spends a credit and builds the printable output through MilionariaA4Pdf; without a credit it
     * offers the rewarded video.
     */
    public static String _buttonimprimir_click() throws Exception {
        if (BA.ObjectToNumber(starter._kvs._get("Premio")) > 0.0) {
            starter._kvs._put("Premio", (int) (BA.ObjectToNumber(starter._kvs._get("Premio")) - 1.0));
            MilionariaA4Pdf.MilionariaA4Pdf();
            return "";
        }
        _assistirAnuncio();
        return "";
    }

    /**
     * Starts the dialog state machine and returns at once; the button pressed is handled later
     * inside the resumable sub.
     */
    public static void _assistirAnuncio() throws Exception {
        new ResumableSub_assistirAnuncio(null).resume(processBA, null);
    }

    /**
     * Explains a closing type in a dialog without generating anything. For the tapped type it
     * shows the game count and how many variable and fixed numbers are selected. With fixed
     * numbers, the hits needed among the variables drop by the fixed count, so 2SE6 with 2 fixed
     * reads "caso acerte 4".
     */
    public static String _BotaoPNseN_longclick() throws Exception {
        ButtonWrapper botao = new ButtonWrapper();
        botao.setObject((Button) Common.Sender(mostCurrent.activityBA));
        ButtonWrapper meuFor = new ButtonWrapper();
        BA.IterableList botoesNseN = _panelnsen;
        int tamanho = botoesNseN.getSize();
        for (int i = 0; i < tamanho; i++) {
            meuFor.setObject((Button) botoesNseN.Get(i));
            if (meuFor.getTag() == botao.getTag()) {
                geral.NrJogos = arrayListRecord2.get(geral.NrSelecionado * 15 + i).getIntegerIndex();
                geral.NrIndexes = arrayListRecord2.get(geral.NrSelecionado * 15 + i).getIndexes();
                String tipo = meuFor.getText().replace(" ", "").substring(0, 4);
                String[] partes = tipo.split("SE");
                String pontos = partes[0];
                String acertar = partes[1];
                String explicacao;
                if (geral.SubstitutoFixos.isEmpty()) {
                    explicacao = "Voc\u00ea tem 100% de chance de fazer " + pontos + " Pontos, caso acerte " + acertar
                            + " n\u00fameros entre os " + geral.SubstitutoVariaveis.size()
                            + " N\u00fameros Vari\u00e1veis.";
                } else {
                    int acertarVariaveis = Integer.parseInt(partes[1]) - geral.SubstitutoFixos.size();
                    String fixos = geral.SubstitutoFixos.size() == 1 ? "juntamente com o N\u00famero Fixo."
                            : "juntamente com os " + geral.SubstitutoFixos.size() + " N\u00fameros Fixos.";
                    explicacao = "Voc\u00ea tem 100% de chance de fazer " + pontos + " Pontos, caso acerte " + acertarVariaveis
                            + " n\u00fameros entre os " + geral.SubstitutoVariaveis.size()
                            + " N\u00fameros Vari\u00e1veis " + fixos;
                }
                Common.Msgbox(BA.ObjectToCharSequence(geral.NrJogos
                        + " Jogos de 6 N\u00fameros.\r\nN\u00fameros Vari\u00e1veis:  "
                        + geral.SubstitutoVariaveis.size() + "\r\nN\u00fameros Fixos:  " + geral.SubstitutoFixos.size()
                        + "\r\n\r\n" + explicacao), BA.ObjectToCharSequence("Tipo do Fechamento: " + tipo), mostCurrent.activityBA);
            }
        }
        botao.Invalidate();
        meuFor.Invalidate();
        return null;
    }

    /**
     * Trevo toggle. Tag N marks the trevo while the count stays within geral.qtdNrTrevos, keeps
     * SubstitutoTrevo sorted, and sets the trevo combination count: 1 for two trevos and 3 for
     * three, the number of pairs three trevos form. Tag S unmarks it.
     */
    public static String _PanelPorcentagem_click() throws Exception {
        ButtonWrapper botao = new ButtonWrapper();
        botao.setObject((Button) Common.Sender(mostCurrent.activityBA));
        if (botao.getTag().equals("N")) {
            geral.NrSelecionadoTrevo++;
            // The count is raised first and lowered again when it passes the limit, so a rejected
            // tap leaves everything unchanged.
            if (geral.NrSelecionadoTrevo > geral.qtdNrTrevos) {
                geral.NrSelecionadoTrevo--;
                return "";
            }
            botao.setTag("S");
            geral.SubstitutoTrevo.add(Integer.valueOf(Integer.parseInt(botao.getText())));
            botao.setTextColor(-2);
            botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                    "trevo_on.png").getObject());
            Collections.sort(geral.SubstitutoTrevo);
            if (geral.NrSelecionadoTrevo == 2) {
                geral.qtdCombGenTrevos = 1;
            }
            if (geral.NrSelecionadoTrevo == 3) {
                geral.qtdCombGenTrevos = 3;
            }
        } else {
            botao.setTag("N");
            geral.NrSelecionadoTrevo--;
            for (int i = 0; i < geral.SubstitutoTrevo.size(); i++) {
                if (geral.SubstitutoTrevo.get(i).intValue() == Integer.parseInt(botao.getText())) {
                    geral.SubstitutoTrevo.remove(i);
                }
            }
            if (geral.NrSelecionadoTrevo == 2) {
                geral.qtdCombGenTrevos = 1;
            }
            if (geral.NrSelecionadoTrevo == 3) {
                geral.qtdCombGenTrevos = 3;
            }
            botao.setTextColor(Color.BLACK);
            botao.SetBackgroundImage(Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                    "trevo_off.png").getObject());
            onConfigurationCarregar.onConfigurationCarregar();
        }
        onConfigurationCarregar.onConfigurationCarregar();
        return null;
    }

    /**
     * Deletes the selected saved bet and reloads the list, which also disables the item actions
     * again.
     */
    public static String _buttonexcluir_click() throws Exception {
        try {
            anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirInternal(),
                    BA.ObjectToString(mostCurrent._listviewapostassalvo.GetItem(_numeroaposta)) + ".txt");
            _abrirArquivoLista();
            Paineis._showtoastat2(280, 1000, "Aposta exclu\u00edda.", true);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
        return "";
    }

    /**
     * Remembers the tapped position for the item actions, enables them and shows the bet's lines.
     */
    public static String _ListviewApostasSalvo_itemclick(int position, Object value) throws Exception {
        _numeroaposta = position;
        mostCurrent._buttonexcluir.setEnabled(true);
        mostCurrent._buttoncompartilhar.setEnabled(true);
        mostCurrent._buttonconferir.setEnabled(true);
        mostCurrent._buttonimprimir.setEnabled(true);
        _abrirArquivoListaSalvo();
        return "";
    }

    /**
     * Shows each line of the saved bet with a three-digit number, as in "001- ...", followed by a
     * blank line, "Boa Sorte!" and another blank line.
     */
    private static String _abrirArquivoListaSalvo() throws Exception {
        try {
            List apostas = anywheresoftware.b4a.objects.streams.File.ReadList(anywheresoftware.b4a.objects.streams.File.getDirInternal(),
                    BA.ObjectToString(mostCurrent._listviewapostassalvo.GetItem(_numeroaposta)) + ".txt");
            mostCurrent._listviewcombinacoessalvo.Clear();
            int size = apostas.getSize();
            ListViewWrapper combinacoes = mostCurrent._listviewcombinacoessalvo;
            for (int i = 0; i < size; i++) {
                combinacoes.AddSingleLine(String.format("%03d", i + 1) + "- "
                        + BA.ObjectToString(apostas.Get(i)));
            }
            combinacoes.AddSingleLine("");
            combinacoes.AddSingleLine("Boa Sorte!");
            combinacoes.AddSingleLine("");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
        return "";
    }

    /**
     * Tab change handler: positions 0, 1 and 2 are recorded in geral._positionPagina. Position 1
     * clears the check results, shows the cost of any pending list and reloads the saved bets.
     * Position 0 discards the pending list and removes the combinations tab when it is present.
     */
    public static String _customviewtabstrip_pageselected(int position) throws Exception {
        Common.Log("Current page: " + Common.SmartStringFormatter("", position));
        if (position == 0) {
            geral._positionPagina = position;
        }
        if (position == 2) {
            geral._positionPagina = position;
        }
        if (position == 1) {
            geral._positionPagina = position;
            mostCurrent._label11pontos.setText("Duque: 0");
            mostCurrent._label12pontos.setText("Terno: 0");
            mostCurrent._label13pontos.setText("Quadra: 0");
            mostCurrent._label14pontos.setText("Quina: 0");
            mostCurrent._label15pontos.setText("Sena: 0");
            mostCurrent._labeltrevos.setText("Trevos: 0");
            mostCurrent._buttongeraresult.setEnabled(false);
            mostCurrent._buttonexportresult.setEnabled(false);
            mostCurrent._listviewcombinacoesresult.Clear();
            StringBuilder custo = new StringBuilder().append("Valor do Jogo R$ ");
            if (mostCurrent._listviewcombinacoeslista.getSize() > 0) {
                mostCurrent._labelcusto.setVisible(true);
                // Cost is the price per bet times the number of lines, shown with two decimals: a
                // price of 6 with 10 lines gives 60 with two decimal places.
                double valorAposta = geral._l_valorApostaSimples;
                double quantidade = mostCurrent._listviewcombinacoeslista.getSize();
                mostCurrent._labelcusto.setText(BA.ObjectToCharSequence(custo.append(Common.NumberFormat2(valorAposta * quantidade, 0, 2, 2, true))
                        .toString()));
                mostCurrent._labelcusto.setColor(geral.LightBlue);
                mostCurrent._labelcusto.setTextColor(geral.Black);
                mostCurrent._listviewcombinacoeslista.setFastScrollEnabled(true);
            }
        }
        if (position == 0) {
            mostCurrent._label11pontos.setText("Duque: 0");
            mostCurrent._label12pontos.setText("Terno: 0");
            mostCurrent._label13pontos.setText("Quadra: 0");
            mostCurrent._label14pontos.setText("Quina: 0");
            mostCurrent._label15pontos.setText("Sena: 0");
            mostCurrent._labeltrevos.setText("Trevos: 0");
            mostCurrent._buttongeraresult.setEnabled(false);
            mostCurrent._buttonexportresult.setEnabled(false);
            mostCurrent._listviewcombinacoesresult.Clear();
            mostCurrent._listviewcombinacoeslista.Clear();
            mostCurrent._listaAuxiliarGeral.Clear();
            mostCurrent._labelcusto.setVisible(false);
            mostCurrent._buttonsalvarlista.setVisible(false);
            mostCurrent._buttonlimpar.setVisible(false);
            // the combinations page is only shown while a generated list is pending
            if (mostCurrent._customviewtabstrip.pages.size() == 4) {
                _removepage(mostCurrent._customviewtabstrip, 1);
                mostCurrent._listviewcombinacoeslista.Clear();
                mostCurrent._listviewcombinacoesresult.Clear();
                mostCurrent._listaAuxiliarGeral.Clear();
            }
        }
        if (position == 1) {
            _abrirArquivoLista();
        }
        return "";
    }

    /**
     * Discards the pending list without saving, removes the combinations tab and scrolls back to
     * the first tab with animation.
     */
    public static String _buttonlimpar_click() throws Exception {
        mostCurrent._listviewcombinacoeslista.Clear();
        mostCurrent._listaAuxiliarGeral.Clear();
        mostCurrent._labelcusto.setVisible(false);
        mostCurrent._buttonsalvarlista.setVisible(false);
        mostCurrent._buttonlimpar.setVisible(false);
        mostCurrent._edittextnomearquivo.setVisible(false);
        _removepage(mostCurrent._customviewtabstrip, 1);
        mostCurrent._customviewtabstrip.ScrollTo(0, true);
        return "";
    }

    public static void makeMyScrollSmart(View myScroll) {
        // keeps the enclosing ScrollView from stealing the touch while the list scrolls
        myScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Interception is blocked from touch down until the gesture ends.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    main.requestDisallowParentInterceptTouchEvent(view, true);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    main.requestDisallowParentInterceptTouchEvent(view, false);
                }
                // Returning false leaves the touch to the list itself, so the list still scrolls
                // normally.
                return false;
            }
        });
    }

    /**
     * Walks up through every parent that is a View and tells each ScrollView ancestor whether it
     * may intercept. The loop stops at the first parent that is not a View, such as the window
     * root.
     */
    private static void requestDisallowParentInterceptTouchEvent(View view, Boolean disallowIntercept) {
        for (; view.getParent() != null && view.getParent() instanceof View; view = (View) view.getParent()) {
            if (view.getParent() instanceof ScrollView) {
                view.getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
            }
        }
    }

    /**
     * Opens url in a browser through an intent; the ad dialog uses it to open a store page.
     */
    public static boolean _webview_abrirurl(String url) throws Exception {
        Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser(url));
        return true;
    }

	/**
	 * Creates the process BA on the first instance and otherwise finishes a stale earlier
	 * instance. It then installs a BALayout as content and hands the rest to WaitForLayout,
	 * because the remaining setup needs the layout's measured size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.veltazo.milionaria", "br.com.veltazo.milionaria.main");
			 // loadHtSubs indexes this class's methods so that events can be raised by name.
			 processBA.loadHtSubs(this.getClass());
		        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		getActionBar().hide();
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// The activity BA stays detached until afterFirstLayout creates a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll begins 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Second half of creation, run once the layout has a size. It builds the activity BA and
	 * wrapper, runs process and instance globals, and raises activity_create with isFirst and then
	 * activity_resume. The mostCurrent checks stop the work if another instance took over in the
	 * meantime, including during activity_create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "br.com.veltazo.milionaria", "br.com.veltazo.milionaria.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in the framework's shell mode are the SHELL and CREATE events raised and the
        // wrapper reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.veltazo.milionaria.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the class also loads on API levels
        // below 11.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects items added before the menu exists; onCreateOptionsMenu turns them into MenuItems.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	/**
	 * Builds the options menu from menuItems. Each item gets its title, an optional icon,
	 * action-bar placement when flagged, and a listener that raises its event name in lower case
	 * plus _click. A hook returning true replaces this building step.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
		    if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick; onCreateOptionsMenu enables it only
        // when that handler exists.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		processBA.runHook("onstart", this, null);
	}

	@Override
	public void onStop() {
	    super.onStop();
		processBA.runHook("onstop", this, null);
	}

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is posted and consumed at once, so activity_keypress runs
			// after onKeyDown returns. Other keys are handled on the spot and fall through to the
			// default when the handler returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A handler returning true, or returning nothing, consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

    @Override
	public void onPause() {
		super.onPause();
        // Pause logic runs only for the current instance once creation has finished.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open dialogs are dismissed before the activity pauses.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Unless dontPause is set, the process is marked paused and mostCurrent cleared, and the
        // static handlers stop reaching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A non-finishing instance is kept in previousOne so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}

    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly; the first resume after
        	// creation comes from afterFirstLayout instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			// Raises activity_permissionresult once per permission with a granted flag; 0 is
			// PackageManager.PERMISSION_GRANTED.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}

    /**
     * Empty handlers for named events. The resumable subs waiting on complete, mobileads_ready and
     * msgbox_result receive those events' values through resume.
     */
    public static void _complete(boolean success) throws Exception {}

    public static String _mnu1_click() throws Exception {
        return "";
    }

    public static void _mobileads_ready() throws Exception {}

    public static void _msgbox_result(int result) throws Exception {}

    /**
     * Nothing to set up at process level; initializeProcessGlobals still calls it.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

	/**
	 * Raises activity_keypress. A null or true result means the key is handled; false on back
	 * finishes the activity; false on any other key lets the default handling run.
	 */
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Key code carried to run() when the event is posted.
		 */
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}

	/**
	 * Routes a menu item click to the stored event name plus _click, with the item's title as the
	 * sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;

		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	public class GFG {
		String nameofCurrMethod = new Exception().getStackTrace()[0].getMethodName();
	}

    /**
     * State machine resumed by the framework. State 0 initializes mobile ads and waits for
     * mobileads_ready, and state 8 logs the result. State 1 requests consent information only when
     * the status is UNKNOWN. State 4 shows the consent form only when consent is REQUIRED and a
     * form is available. State 7 logs the status and loads ads, and states 9 and 10 store the
     * success flag of each wait.
     */
    public static class ResumableSub_CheckConsentAndAddAds extends BA.ResumableSub {
        /**
         * Held on the sub so their values survive between resumes.
         */
        AdViewWrapper.MobileAdsWrapper _mmobileads = null;
        boolean _success = false;
        main parent;

        public ResumableSub_CheckConsentAndAddAds(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The loop moves through states until one waits or reaches -1; both paths leave
            // through the return after the switch.
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        _mmobileads = new AdViewWrapper.MobileAdsWrapper();
                        // After WaitFor, state 8 is where the next resume continues, and break
                        // ends this call.
                        Common.WaitFor("mobileads_ready", main.processBA, this, _mmobileads.Initialize(main.processBA));
                        state = 8;
                        break;
                    case 1:
                        state = 4;
                        // A status other than UNKNOWN skips the consent request and goes straight
                        // to state 4.
                        if (!main.mostCurrent._meuadshelper._getconsentstatus().equals("UNKNOWN")) {
                            continue;
                        }
                        state = 3;
                        continue;
                    case 3:
                        state = 4;
                        Common.WaitFor("complete", main.processBA, this,
                                main.mostCurrent._meuadshelper._requestconsentinformation(false));
                        state = 9;
                        return;
                    case 4:
                        state = 7;
                        if (!main.mostCurrent._meuadshelper._getconsentstatus().equals("REQUIRED")
                                || !main.mostCurrent._meuadshelper._getconsentformavailable()) {
                            continue;
                        }
                        state = 6;
                        continue;
                    case 6:
                        state = 7;
                        Common.WaitFor("complete", main.processBA, this,
                                main.mostCurrent._meuadshelper._showconsentform());
                        state = 10;
                        return;
                    case 7:
                        state = -1;
                        Common.LogImpl("3327696", "Consent: " + main.mostCurrent._meuadshelper._getconsentstatus(),
                                0);
                        // Ads load only after any consent step has finished.
                        main._loadads();
                        continue;
                    case 8:
                        state = 1;
                        Common.LogImpl("3327684", "After MobileAds_Ready", Color.MAGENTA);
                        continue;
                    case 9:
                        state = 4;
                        // The flag is stored, and the flow continues whatever its value.
                        _success = (Boolean) result[0];
                        continue;
                    case 10:
                        state = 7;
                        _success = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Raises activity_resume after the post only if the same instance is still current, so a
     * resume queued by an instance that has since been replaced is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;

    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}

		@Override
		public void run() {
		    if (mostCurrent == null || mostCurrent != activity.get())
		        return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
    }

	/**
	 * Polls every 5 ms until the layout has a nonzero width. It then pins the layout params to the
	 * measured size and runs afterFirstLayout once. A null mostCurrent stops the polling.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pinning width and height keeps the layout at its first measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

    /**
     * Offers a rewarded video when credits run out. State 0 shows an async dialog and waits for
     * msgbox_result, state 15 stores the button pressed, and state 1 routes on it.
     */
    public static class ResumableSub_assistirAnuncio extends BA.ResumableSub {
        main parent;
        /**
         * _ms is the dialog handle being waited on, _result the pressed button, and _cs a text
         * builder for the toast.
         */
        Object _ms = null;
        int _result = 0;
        CSBuilder _cs = null;

        public ResumableSub_assistirAnuncio(main parent) {}

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        _ms = Common.Msgbox2Async(BA.ObjectToCharSequence("Seus B\u00f4nus acabaram, Assistir um v\u00eddeo para repor?"),
                                BA.ObjectToCharSequence("Milionaria - Veltazo"), "N\u00c3O quero assistir!!!",
                                "SIM vou assistir", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                Common.Null), main.processBA, false);
                        Common.WaitFor("msgbox_result", main.processBA, this, _ms);
                        state = 15;
                        break;
                    case 1:
                        {
                            state = 14;
                            int choice = _result;
                            // The positive button, "NÃO quero assistir", just closes.
                            if (choice == Common.DialogResponse.POSITIVE) {
                                state = 3;
                                continue;
                            }
                            // The cancel button, "SIM vou assistir", shows a rewarded video if
                            // one is loaded.
                            if (choice == Common.DialogResponse.CANCEL) {
                                state = 5;
                                continue;
                            }
                            // The negative button has an empty caption.
                            if (choice == Common.DialogResponse.NEGATIVE) {
                                state = 13;
                            }
                            continue;
                        }
                    case 3:
                        state = 14;
                        _cs = new CSBuilder();
                        continue;
                    case 5:
                        state = 6;
                        continue;
                    case 6:
                        state = 11;
                        // A loaded video is shown. Otherwise one is requested and a red toast asks
                        // the user to wait, so a later attempt can find it ready.
                        if (main.mostCurrent._meuadshelper._estadisponivelrewardedvideoad()) {
                            state = 8;
                            continue;
                        }
                        state = 10;
                        continue;
                    case 8:
                        state = 11;
                        _cs = new CSBuilder();
                        main.mostCurrent._meuadshelper._mostrarrewardedvideoad();
                        continue;
                    case 10:
                        state = 11;
                        _cs = new CSBuilder();
                        main.mostCurrent._meuadshelper._buscarrewardedvideoad("YOUR_REWARDED_AD_UNIT_ID",
                                main.getObject(), "RewardAd");
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.Initialize().Size(30).Color(Color.RED)
                                .Append(BA.ObjectToCharSequence("Aguarde... carregando an\u00fancio!!!")).Size(14)
                                .getObject()), false);
                        continue;
                    case 11:
                        state = 14;
                        continue;
                    case 13:
                        state = 14;
                        _cs = new CSBuilder();
                        // Opens another app's store page in the browser.
                        main._webview_abrirurl("https://play.google.com/store/apps/details?id=br.com.veltazo.lotofacil2");
                        continue;
                    case 14:
                        state = -1;
                        continue;
                    case 15:
                        state = 1;
                        // The pressed button's DialogResponse value, read by state 1.
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }
}
