/*
 * Screen helpers for the main activity: reading the SDK level, showing a toast at a given spot,
 * and resetting three button groups of the main screen to their unselected look. The reset methods
 * each reuse one ButtonWrapper, pointing it at every button of the group in turn with setObject.
 */
package br.com.veltazo.milionaria;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4j.object.JavaObject;

public class Paineis
{

	public static int _getsdk()throws Exception
	{
		return anywheresoftware.b4a.phone.Phone.getSdkVersion();

	}

	/**
	 * The toast is built by reflection: makeText gets the process context, the text, and 1 for a
	 * long or 0 for a short duration, then gravity is set to top-left so the two ints are offsets
	 * from that corner.
	 */
	public static String _showtoastat2(int _xgravity, int _ygravity, String _s, boolean _longduration)throws Exception
	{
		JavaObject ctxt,  t;
		int longduration = _longduration ? 1 : 0;
		ctxt = new JavaObject();
		ctxt.InitializeContext(main.processBA);
		t = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), new JavaObject().InitializeStatic("android.widget.Toast").RunMethod("makeText",new Object[] {(Object)(ctxt.getObject()),(Object)(_s),longduration}));

		t.RunMethod("setGravity", new Object[] {(Object)(Common.Bit.Or(Common.Gravity.TOP,Common.Gravity.LEFT)),(Object)(_xgravity),(Object)(_ygravity)});



		t.RunMethod("show", (Object[]) (Common.Null));
		return "";
	}

	/**
	 * Clears the clover selection in geral, both its count and the chosen values, so it matches
	 * the buttons below: each gets black text, the trevo_off image and the tag "N".
	 */
	public static String _panelporcentagem()throws Exception
	{
ButtonWrapper _btn_n = new ButtonWrapper();
geral.NrSelecionadoTrevo = (int) (0);
geral.SubstitutoTrevo.clear();
{
final anywheresoftware.b4a.BA.IterableList group4 = main.mostCurrent._panelporcentagem;
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_btn_n.setObject((android.widget.Button)(group4.Get(index4)));
_btn_n.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btn_n.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"trevo_off.png").getObject()));
_btn_n.setTag((Object)("N"));
 }
};
return null;
}
/**
 * Turns every option button off, then marks the first one as on, so after a reset the first option
 * is the one shown selected.
 */
public static String _panelpretendo()throws Exception
{
ButtonWrapper btn = new ButtonWrapper();
ButtonWrapper _btn_n = new ButtonWrapper();
{
final anywheresoftware.b4a.BA.IterableList group3 = main.mostCurrent._panelpretendo;
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_btn_n.setObject((android.widget.Button)(group3.Get(index3)));
_btn_n.setColor(geral.LightBlue);
_btn_n.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"botao_off.png").getObject()));
 }
};
btn.setObject((android.widget.Button)(main.mostCurrent._panelpretendo.Get((int) (0))));
btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"botao_on.png").getObject()));
return null;
}
/**
 * Same reset as _panelpretendo, for the _panelseacertar group.
 */
public static String _panelseacertar()throws Exception
{
ButtonWrapper btn = new ButtonWrapper();
ButtonWrapper _btn_n = new ButtonWrapper();
{
final anywheresoftware.b4a.BA.IterableList group3 = main.mostCurrent._panelseacertar;
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_btn_n.setObject((android.widget.Button)(group3.Get(index3)));
_btn_n.setColor(geral.LightBlue);
_btn_n.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"botao_off.png").getObject()));
 }
};
btn.setObject((android.widget.Button)(main.mostCurrent._panelseacertar.Get((int) (0))));
btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"botao_on.png").getObject()));
return null;
}
}
