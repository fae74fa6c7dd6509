package com.lorbevan.define;

import java.io.File;

/**
 * 描述:上传的文件,name为表单中的名字
 */
public class EntryImpl {

    public String name;

    public File file;

    public EntryImpl(String name, File file) {
        this.name = name;
        this.file = file;
    }
}
