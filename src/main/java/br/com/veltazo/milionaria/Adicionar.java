package br.com.veltazo.milionaria;

import android.graphics.Bitmap;
import android.widget.Button;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import br.com.veltazo.milionaria.util.CombinationGenerator;

import java.io.IOException;
import java.io.OptionalDataException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Builds the game list from the chosen numbers, optionally filters by even count, shows it and
 * resets the number buttons.
 */
public class Adicionar
{

	public static void _badicionar(String _str)throws IOException, OptionalDataException, ClassNotFoundException
	{
int respostaFiltro=0;
int paresFiltro=0;
int soma=6;
int proximoIndice=0;
String str="";
ArrayList<Integer> variaveis = geral.SubstitutoVariaveis;
ButtonWrapper _btn_n = new ButtonWrapper();
BA.IterableList group6;
int index6;
int groupLen6;
boolean combinacaoUsada = false;
int[] n;
List lista = main.mostCurrent._listaAuxiliarGeral;
lista.Sort(true);
// Each combination picks 6 minus the fixed count of the variable numbers, so with 2 fixed numbers
// each game takes 4 of them.
int qtdVariaveis = variaveis.size();
Collections.sort(variaveis);
final Integer[]  variaveisOrdenadas = new Integer[qtdVariaveis];
variaveis.toArray(variaveisOrdenadas);
final CombinationGenerator gen = new CombinationGenerator(qtdVariaveis, 6-geral.SubstitutoFixos.size());
int contc = 1;
int contq = 0;
// The even/odd filter is offered only when nothing is fixed and more than 19 games are requested.
if (geral.NrFixado==0 && geral.NrJogos>19) { 
respostaFiltro = Common.Msgbox2(BA.ObjectToCharSequence("Quer Filtrar Par-Ímpar?"),BA.ObjectToCharSequence("Loto Fácil - Veltazo"),"Sim","","Não",(Bitmap)(Common.Null),main.mostCurrent.activityBA);
if (respostaFiltro==Common.DialogResponse.POSITIVE) { 
List menu = new List();
menu.Initialize();
// soma is 6, so the menu has 7 rows, from 0 even and 6 odd up to 6 even and 0 odd, and the chosen
// row index equals the even count.
for (int l = 0; l <= soma; l++) {
menu.Add("Par: "+BA.NumberToString(l)+"    Ímpar: "+BA.NumberToString(soma-l));
 }
paresFiltro = Common.InputList(menu,BA.ObjectToCharSequence("Toque uma opção para Filtrar."),-1,main.mostCurrent.activityBA);
// a cancelled choice falls back to two even numbers
if (paresFiltro==Common.DialogResponse.CANCEL) { 
paresFiltro = 2;
 };
 };
 };
while (contq<geral.NrJogos) {
// with fixed numbers the walk can hold fewer combinations than the row asks for: it ends with them
try { n = gen.getNext(); } catch (java.util.NoSuchElementException e) { break; }
str = "";
for (int i = 0; i < n.length; i++) {
// For "6SE6" with NrIndexes[0] at 0 every combination is used; otherwise only the combination
// whose position contc matches NrIndexes[proximoIndice] is kept.
if ("6SE6".equals(_str) && geral.NrIndexes[0]==0) { 
str = str+variaveisOrdenadas[n[i]]+" ";
 }else {
if (geral.NrIndexes[proximoIndice]!=contc) { 
continue;
 };
str = str+variaveisOrdenadas[n[i]]+" ";
 };
// Only a kept combination gets here, as the index test is the same for all of its numbers.
combinacaoUsada = true;
 }
for (int kf = 0; kf < geral.SubstitutoFixos.size(); kf++) {
str = str+String.valueOf(geral.SubstitutoFixos.get(kf))+" ";
 }
contc = contc+1;
if (combinacaoUsada) { 
proximoIndice = proximoIndice+1;
contq = contq+1;
// The trailing space leaves no empty last part, since split drops trailing empty strings.
final String[]  arrStr = str.split(" ");
final int[]  arr = new int[arrStr.length];
for (int k6 = 0; k6 < arrStr.length; k6++) {
arr[k6] = Integer.parseInt(arrStr[k6]);
 }
main.bubbleSort(arr);
str = "";
int contdezenas = 1;
// counts the even numbers when the even/odd filter is on
int contpares = 0;
for (int i6 = 0; i6 < arr.length; i6++) {
if (respostaFiltro==Common.DialogResponse.POSITIVE && arr[i6]%2==0) { 
contpares = contpares+1;
 };
// Numbers below 10 get a leading zero, so 7 becomes "07-"; each entry ends with "-".
str = str+(arr[i6] >= 10 ? "" : "0")+arr[i6]+"-";
contdezenas = contdezenas+1;
 }
boolean filtrado = respostaFiltro==Common.DialogResponse.POSITIVE;
if (!filtrado || contpares==paresFiltro) { 
// contdezenas starts at 1, so this holds once at least six numbers were written.
if (contdezenas>6) { 
if (geral.SubstitutoTrevo.size()==2) { 
str = str+String.valueOf(geral.SubstitutoTrevo.get(0))+"-"+String.valueOf(geral.SubstitutoTrevo.get(1));
 };
// With three trevos, two extra entries are added for the pairs (0,1) and (0,2), and str keeps the
// pair (1,2).
if (geral.SubstitutoTrevo.size()==3) { 
lista.Add(str+String.valueOf(geral.SubstitutoTrevo.get(0))+"-"+String.valueOf(geral.SubstitutoTrevo.get(1)));
lista.Add(str+String.valueOf(geral.SubstitutoTrevo.get(0))+"-"+String.valueOf(geral.SubstitutoTrevo.get(2)));
str = str+String.valueOf(geral.SubstitutoTrevo.get(1))+"-"+String.valueOf(geral.SubstitutoTrevo.get(2));
 };
 };
lista.Add(str);
// contq counts generated games, not kept ones, so filtering can show fewer than NrJogos.
if (filtrado) { 
geral.contadorNrJogosFiltroParImpar++;
 };
 };
combinacaoUsada = false;
 };
 }
lista.Sort(true);
main.mostCurrent._listviewcombinacoeslista.Clear();
for (int kl = 0; kl < lista.getSize(); kl++) {
main.mostCurrent._listviewcombinacoeslista.AddSingleLine(BA.ObjectToCharSequence(lista.Get(kl)));
 }
group6 = main.mostCurrent._panelbolas;
index6 = 0;
groupLen6 = group6.getSize();
while (index6 < groupLen6) {
_btn_n.setObject((Button)(group6.Get(index6)));
_btn_n.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),"bolanormal.png").getObject());
_btn_n.setTextColor(Colors.Black);
index6++;
}
main.mostCurrent._customviewtabstrip.ScrollTo(1,true);
  }
}
