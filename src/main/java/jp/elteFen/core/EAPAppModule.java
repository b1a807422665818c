package jp.elteFen.core;

/**
 * Class EAPAppModule.
 * モジュールを扱うクラス. 各種モジュールクラスは必ずこのクラスを継承します.
 *
 */
public abstract class EAPAppModule {
}
