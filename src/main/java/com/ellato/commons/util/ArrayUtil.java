/*
 * Static helpers that copy, grow, join, slice and reverse arrays through java.lang.reflect.Array,
 * so the generic methods take object and primitive arrays alike and build results of the source's
 * component type. Every method returns a new array and leaves its input unchanged. subArray
 * delegates to copy, and main runs several of the helpers on sample data.
 */
package com.ellato.commons.util;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Arrays;

/** 
 * 描述：数组操作
 * 
 */
public class ArrayUtil {
	
	/**
	 * The private constructor keeps the class a holder of static methods only.
	 */
	private ArrayUtil() {
		
	}
	
	/**
	 * 
	 * 描述： 数组扩容
	 * @param <T>
	 * @param array 数组
	 * @param newSize 新长度
	 * @return
	 *
	 */
	public static <T> T[] expand(T[] array, int newSize) {
		// A negative size is clamped to 0. A larger size pads the copy with nulls, and a smaller
		// one truncates it.
		return Arrays.copyOf(array, newSize < 0 ? 0 : newSize);
	}
	
	/**
	 * 
	 * 描述： 判断数组是否为空
	 * @param array 数组
	 * @return
	 *
	 */
	public static boolean isEmpty(final Object[] array) {
		// A null reference counts as empty, just like a zero-length array.
		return (array == null) || (Array.getLength(array) == 0);
	}
	
	/**
	 * 
	 * 描述： 数组截取
	 * @param <T>
	 * @param array 数组
	 * @param from 块内容起始位
	 * @param size 要截取的长度
	 * @return
	 *
	 */
	public static <T> T subArray(T array, int from, int size) {
		return ArrayUtil.copy(array, from, size);
	}
	
	 /** 
 	* 描述： 数组拼接
 	* @param <T>
 	* @param array1 数组1
 	* @param array2 数组2
 	* @return
 	* 
 	*/ 
    public static <T> T append(T array1, T array2) {
        // The result takes array1's component type, so array2's elements must be storable in it or
        // arraycopy throws ArrayStoreException; joining 5 strings with 15 gives 20.
        final int array1Length = Array.getLength(array1);
        final int array2Length = Array.getLength(array2);

        @SuppressWarnings("unchecked")
        final T result = (T) Array.newInstance(array1.getClass().getComponentType(), array1Length + array2Length);

        System.arraycopy(array1, 0, result, 0, array1Length);
        System.arraycopy(array2, 0, result, array1Length, array2Length);
        return result;
    }
    
    /**
    * 描述： 把数组扩容到 newSize
    * @param <T>
    * @param array 数组
    * @param newSize 新长度
    * @return 
    * 
    */
    public static <T> T resize(final T array, final int newSize) {
        final int len = Array.getLength(array);

        // Only growth is allowed. The extra slots keep the component type's default value (null, 0
        // or false).
        if (newSize < len) {
            throw new IllegalArgumentException("error arguments:ArrayLen=" + len + ",newSize=" + newSize);
        }

        @SuppressWarnings("unchecked")
        final T newArray = (T) Array.newInstance(array.getClass().getComponentType(), newSize);
        System.arraycopy(array, 0, newArray, 0, len);
        return newArray;
    }
    
    /**
     * 
     * 描述：把字节按位取反
     * @param array
     * @return 
     * 
     */
    public static byte[] reverse(byte[] array) {
        // Each byte is bitwise complemented, not reordered; for example, 15 (0x0F) becomes -16
        // (0xF0).
        byte[] b = new byte[array.length];
        for (int i = 0; i < array.length; i++) {
            b[i] = (byte) (~array[i]);
        }
        return b;
    }
	
	/**
	 * 
	 * 描述： 块内容拷贝
	 * @param <T>
	 * @param array 数组
	 * @param from 块内容起始位
	 * @param size 要截取的长度
	 * @return
	 *
	 */
	public static <T> T copy(T array, int from, int size) {
		int bufferLength = Array.getLength(array);
		// Size must fit in the elements left after from. With length 5, from 1 and size 3 the copy
		// holds indices 1 to 3, so {1,2,3,4,5} gives {2,3,4}.
		if (size < 0 || size > bufferLength - from) {
			throw new IllegalArgumentException("error arguments:ArrayLen=" + bufferLength + ",from=" + from + ",size=" + size);
		}
		// A start at or past the end is rejected even when size is 0.
		if (bufferLength - from <= 0) {
			throw new IllegalArgumentException("error arguments:ArrayLen=" + bufferLength + ",from=" + from + ",size=" + size);
		}

		@SuppressWarnings("unchecked")
		final T copy = (T) Array.newInstance(array.getClass().getComponentType(), size);
		System.arraycopy(array, from, copy, 0, size);
		return copy;
	}
	

	/**
	 * 描述： 把数组内容顺序翻转,奇数则保留中间值
	 * @param <T>
	 * @param array 数组
	 * @return
	 *
	 */
	public static <T> T invert(T array) {
		final int length = Array.getLength(array);
		@SuppressWarnings("unchecked")
		final T invert = (T) Array.newInstance(array.getClass().getComponentType(), length);
		System.arraycopy(array, 0, invert, 0, length);

		// Swaps run over the first half only, so an odd-length array keeps its middle element in
		// place. Array.get and Array.set box primitives, so byte[] and int[] work too: {1,2,3,4,5}
		// becomes {5,4,3,2,1}.
		for (int i = 0; i < length / 2; i++) {
			Object tmp = Array.get(invert, i);
			Array.set(invert, i, Array.get(invert, length - i - 1));
			Array.set(invert, length - i - 1, tmp);
		}

		return invert;
	}

	public static void main(String[] args) throws IOException {
		long t1 = System.currentTimeMillis();
		byte[] bytes = new byte[] { 1, 2, 3, 4, 5 };
		byte[] invert = ArrayUtil.invert(bytes);
		System.out.println(" -----invert:" + invert[1]);
		byte[] copy = ArrayUtil.copy(bytes, 1, 3);
		System.out.println(" -----copy:" + Arrays.toString(copy));

		String[] strs = new String[] { "aa", "bb", "cc", "ee", "ff" };
		String[] copyStr = ArrayUtil.copy(strs,2,2);
		System.out.println(" -----copy:" + Arrays.toString(copyStr));
		
		String[] resize = ArrayUtil.resize(strs, 15);
		System.out.println(" -----resize:" + Arrays.toString(resize));
		
		String[] append = ArrayUtil.append(strs, resize);
		System.out.println(" -----append:" + Arrays.toString(append));
		
		long t2 = System.currentTimeMillis();
		// Integer division by 1000 prints whole seconds, so a short run shows 0s.
		System.out.println(" time:" + (t2 - t1) / 1000 + "s");
	}
}
