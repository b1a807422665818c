/*
 * Assigns an integer id to each data-binding property name so that binding code can refer to
 * properties by int. The ids are numbered from 1 in alphabetical order of the names.
 */
package jp.elteFen.core;

public class BR {
  /**
   * Id 0 is the data-binding wildcard that stands for all properties of an observable at once, and
   * it is used when every bound field should refresh.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int article = 2;

  public static final int banner = 3;

  public static final int codePin = 4;

  public static final int coupon = 5;

  public static final int history = 6;

  public static final int information = 7;

  public static final int item = 8;

  public static final int itemCategory = 9;

  public static final int label = 10;

  public static final int linkItem = 11;

  public static final int member = 12;

  public static final int membership = 13;

  public static final int news = 14;

  public static final int page = 15;

  public static final int pointHistoryList = 16;

  public static final int prefectureChoice = 17;

  public static final int producer = 18;

  public static final int restore = 19;

  public static final int section = 20;

  public static final int sectionHeader = 21;

  public static final int size = 22;

  public static final int spec = 23;

  public static final int store = 24;

  public static final int storeLocation = 25;

  public static final int storePrefecture = 26;

  public static final int version = 27;
}
