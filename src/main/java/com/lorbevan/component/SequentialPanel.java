/*
 * Contract for panels in a chain: each is shown, hidden, initialised and linked to a previous
 * panel, and moves back or forward with variable arguments.
 */
package com.lorbevan.component;

/**
 * 界面接口声明文件，所有具备跳转关系的界面都必需实现此接口
 *
 */
public interface SequentialPanel {  
    public void show();//定义打开纵横板的行为  
    public void hide();//定义隐藏纵横板的行为  
    public void setPrePanel(SequentialPanel pre);  
    public void pre(Object... args);//打开前一个纵横板  
    public void onPre(Object... args);//该纵横板的“中介”  
    public void next(Object... args);//打开后一个纵横板  
    public void onNext(Object... args);//该纵横板的 “中介” 
    public void init(Object... args);  
}
