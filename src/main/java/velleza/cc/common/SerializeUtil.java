/*
 * Converts objects to and from Java serialization bytes, with string wrappers that pass those
 * bytes through HexHelp. The string methods catch every exception, print its stack trace and
 * return an empty string or null; the byte-array methods let exceptions propagate to the caller.
 */
package velleza.cc.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class SerializeUtil {
	
	/**
	 * 序列化Object 返回Str(Hex)
	 * @param object
	 * @return
	 */
	public static String serializeObjectStr(Object object) {
		// Stays empty if serialization or hex conversion throws, so callers get "" instead of an
		// exception.
		String ret = "";
		// 序列化
		byte[] b;
		try {
			b = serializeObject(object);
			ret = HexHelp.bytesToHexString(b);
		} catch (Exception e) {
			e.printStackTrace();	
		}
		
		return ret;
	}
	
	/**
	 * 反序列化 Str(Hex)返回Object
	 * @param object
	 * @return
	 */
	public static Object deserializeObjectStr(String object){
		byte[] b= HexHelp.hexStringToBytes(object);
		Object o;
		try {
			o = deserializeObject(b);
		} catch (Exception e) {
			e.printStackTrace();
			o=null;
		}
		
		return o;
	}
	
	
	public static byte [] serializeObject(Object object) throws Exception
	{
		ByteArrayOutputStream saos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(saos);
		oos.writeObject(object);
		// Flushing before toByteArray pushes bytes still buffered in the object stream into saos.
		oos.flush();
		return saos.toByteArray();
	}

	public static Object deserializeObject( byte [] buf ) throws Exception
	{
		ByteArrayInputStream sais = new ByteArrayInputStream(buf);
		ObjectInputStream ois = new ObjectInputStream(sais);
		return ois.readObject();
	}
}
