package jp.elteFen.core;

/**
 * <code>TabFragmentManager</code> におけるタブ選択の制御を行います。
 * */
public  interface TabFragmentSelectListener {

    /**
     * 現在のタブのFragment群を破棄し、指定されたタブの新しい初期Fragmentを生成します。
     * @param position 選択されたタブのposition
     *
     * */
    void clearStackAndNewInstance(int position);


    /**
     * 指定されたタブを選択し、そのタブのFragmentを表示します。
     *
     * <p>falseを返却した場合、FragmentTransactionを実行しません。これは、押されたタブのFragmentが生成されず、現在のタブのFragmentが生きるということを意味します。</p>
     *
     * @param position 選択されたタブのposition
     * */
    boolean selectTab(int position);


}
