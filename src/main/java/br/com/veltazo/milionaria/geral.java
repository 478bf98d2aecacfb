/*
 * Holds the static state shared across screens: color constants, bet prices, the picked, fixed and
 * clover numbers and how many games to build, plus a helper that compares two dash-joined games.
 */
package br.com.veltazo.milionaria;

import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.util.ArrayList;

public class geral
{

		public static final int DodgerBlue = 0xff1e90ff;
		public static final int Green =0xff90ee90;
		public static final int LimeGreen = 0xff90ee90;
   		public static double _l_valorApostaSimples = 6.00;

		/**
		 * Raised in Adicionar for each game kept under the even/odd filter.
		 */
		public static int contadorNrJogosFiltroParImpar = 0;

		public static File fileExt;

		public static ArrayList<String> Jogos = new ArrayList<String>();

		public static int _l_cor2 = Common.Colors.RGB(32, 152, 105);
		public static int _l_cor3 = Common.Colors.RGB(15, 15, 15);
		public static int AliceBlue = 0xfff0f8ff;
		public static int LightSteelBlue = 0xffb0c4de;
		public static int LightBlue = 0xffadd8e6;
		public static int LightSkyBlue = 0xff87cefa;
		public static int CornFlowerBlue = 0xff6495ed;
		public static int Black = 0xff000000;
		public static int DeepskyBlue = 0xff00bfff;

		public static String _l_infonome = "";
		public static int _positionPagina = 0;
		public  static String _l_prefixo = "";
		public  static int _l_qtdmarca = 50;
		public  static int _l_totaln = 50;
		public static int campoIntPretendo = 3;
		public static int campoIntSeAcertar = 6;

		public static double _l_valoraposta = 2.50;

		public static boolean _v0 = false;
		public static int NrSelecionado = 0;
		public static int NrFixado = 0;
		/**
		 * In Adicionar each fixed number is added to every game while the variable ones are
		 * combined, taking 6 minus the fixed count per game.
		 */
		public static ArrayList<Integer> SubstitutoFixos = new ArrayList<Integer>();
		public static ArrayList<Integer> SubstitutoVariaveis = new ArrayList<Integer>();
		public static ArrayList<Integer> SubstitutoProcessoInverso = new ArrayList<Integer>();
		public static int NrJogos = 0;
		public static float tamanhoTexto = 8;
		public static int NrSelecionadoResult = 0;
		public static ArrayList<Integer> SubstitutoResult = new ArrayList<Integer>();
		public static int NrSelecionadoTrevo = 0;
		/**
		 * Sorted 1-based positions of the combinations Adicionar keeps, compared against its
		 * running combination count.
		 */
		public static int NrIndexes[];
		/**
		 * With two values both are added to each game; with three, each game yields three lines,
		 * one per pair.
		 */
		public static ArrayList<Integer> SubstitutoTrevo = new ArrayList<Integer>();
		public static int qtdNrTrevos = 2;
	   public static	int qtdCombGenTrevos = 1;

	// counts how many "-" separated parts of _s1 also appear in _s2
	public static int _contapartescomuns(anywheresoftware.b4a.BA _ba,String _s1, String _s2)throws Exception{
		int _contador = 0;
		String[] _spliteado1 = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_s1);
		String[] _spliteado2 = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_s2);
		for (int _i = 0; _i < _spliteado1.length; _i++) {
			for (int _j = 0; _j < _spliteado2.length; _j++) {
				if (_spliteado1[_i].equals(_spliteado2[_j])) {
					_contador++;
					break;
				}
			}
		}
		return _contador;
	}
}
