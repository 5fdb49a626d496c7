/*
 * Stores key-value settings in one private preferences file named by SP_NAME, through one
 * preferences object and one editor shared by all static methods. The primitive setters and
 * removal write with apply, while putBean writes with commit. Objects are stored in two string
 * formats: serialize keeps Java-serialized bytes as URL-encoded ISO-8859-1 text plus a Gson copy
 * under the key with "json" appended, and putBean keeps Base64 text. Each reader expects its own
 * writer's format. The static initializer needs CommonContextWrapper to hold a context before the
 * class is first used.
 */
package com.fenrobex.commonlib.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.fenrobex.commonlib.CommonContextWrapper;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class SharedUtil {
	private static final String SP_NAME = "config";
	/**
	 * One editor is shared across calls, so any apply or commit also writes edits still pending
	 * from other calls.
	 */
	private static SharedPreferences.Editor editor;
	private static SharedPreferences sharedPreferences;
	static {

		sharedPreferences = CommonContextWrapper.getInstance().getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
	}
	
	public static void removeData(String key){
		editor.remove(key);
		editor.apply();
	}

	public static String getString(String key,String defaultValue){
		return sharedPreferences.getString(key, defaultValue);
	}
	
	public static int getInt(String key,int defaultValue){
		return sharedPreferences.getInt(key, defaultValue);
	}

	public static boolean getBoolean(String key,boolean defaultValue){
		return sharedPreferences.getBoolean(key, defaultValue);
	}
	
	public static float getFloat(String key,float defaultValue){
		return sharedPreferences.getFloat(key, defaultValue);
	}
	public static void setString(String key,String value){

		// A null value removes the key instead of storing it, so a later getString returns the
		// caller's default.
		if(value == null){

			removeData(key);
		}
		else {

			editor.putString(key, value);

			editor.apply();
		}
	}
	public static long getLong(String key,long defaultValue){
		return sharedPreferences.getLong(key, defaultValue);
	}
	public static void setLong(String key,long value){
		editor.putLong(key, value);
		editor.apply();
	}

	public static void setInt(String key,int value){
		editor.putInt(key, value);
		editor.apply();
	}
	public static void setBoolean(String key,boolean value){
		editor.putBoolean(key, value);
		editor.apply();
	}
	public static void setFloat(String key,float value){
		editor.putFloat(key, value);
		editor.apply();
	}
	/**
	 * Removes every key in the file, including those stored by serialize and putBean.
	 */
	public static void clearData(){
		editor.clear();
		editor.apply();
	}

	public static void  serialize(Object object,String key) throws java.io.IOException {   
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();   
		ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);   
		objectOutputStream.writeObject(object);
		// ISO-8859-1 maps each byte to one char and back, so the bytes survive the string round
		// trip; URL encoding then turns control characters into percent escapes.
		String string=byteArrayOutputStream.toString("ISO-8859-1");
		String serStr = URLEncoder.encode(string, "UTF-8");
		objectOutputStream.close();
		byteArrayOutputStream.close();
		editor.putString(key, serStr);
		editor.putString(key+"json", new Gson().toJson(object));
		editor.apply();

	}

	public static Object deSerialize(String key) throws StreamCorruptedException, java.io.IOException, ClassNotFoundException {   
		String object=getString(key, "");
		// An absent or empty key yields null before any decoding.
		if(TextUtils.isEmpty(object)){
			return null;
		}
		String redStr = URLDecoder.decode(object, "UTF-8");
		ByteArrayInputStream byteArrayInputStream =new ByteArrayInputStream(redStr.getBytes("ISO-8859-1"));   
		ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);   
		Object object1 = objectInputStream.readObject();   
		objectInputStream.close();
		byteArrayInputStream.close();
		return object1;   
	}   

	public static void putBean(String key, Object obj) {
		// Objects that are not Serializable are rejected with IllegalArgumentException before
		// writing; an IOException while writing is only printed, and nothing is stored.
		if (obj instanceof Serializable) {// obj必须实现Serializable接口，否则会出问题  
			try {

				// 创建字节输出流  
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// 创建对象输出流，并封装字节流  
				ObjectOutputStream oos = new ObjectOutputStream(baos);
				// 将对象写入字节流  
				oos.writeObject(obj);
				// 将字节流编码成base64的字符窜  
				String objectStr = new String(Base64.encode(baos.toByteArray(),
						Base64.DEFAULT));

				// commit writes synchronously, unlike the apply used by the other setters.
				editor.putString(key, objectStr).commit();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			throw new IllegalArgumentException(
					"the obj must implement Serializble");
		}

	}

	public static Object getBean(String key) {
		Object obj = null;
		try {
			String productBase64 = getString(key, "");

			// A missing key gives "" and so null; any decoding or class failure below is printed
			// and also leaves null.
			if (productBase64.equals("")) {
				return null;
			}

			// 读取字节  
			byte[] base64 = Base64.decode(productBase64.getBytes(),
					Base64.NO_PADDING);

			// 封装到字节流  
			ByteArrayInputStream bais = new ByteArrayInputStream(base64);
			// 再次封装  
			ObjectInputStream bis = new ObjectInputStream(bais);

			// 读取对象  
			obj = bis.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}
	/**
	 * Failures in serialize, such as an object that cannot be serialized, are printed and
	 * swallowed before anything is put, so nothing signals that the key was not written.
	 */
	public static<T> void saveSerializeObject(String key, T object){
		try {

			serialize(object, key);

		} catch (IOException e) {

			e.printStackTrace();
		}
	}

	/**
	 * Returns null both for a missing key and for any read or decode failure, so callers cannot
	 * tell the two apart.
	 */
	public static Object getSerializeObject(String key){
		try {
			return deSerialize(key);

		}catch(Exception e){
			return null;
		}

	}
}
