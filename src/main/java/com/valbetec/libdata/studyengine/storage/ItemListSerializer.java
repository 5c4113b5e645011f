package com.valbetec.libdata.studyengine.storage;

import com.valbetec.sdkcollect.studyengine.parser.ParseResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Converts ParseResult.Item lists to and from Java serialization bytes. An empty array or list
 * means "no items", while null means failure.
 */
public class ItemListSerializer
{
    private static final String[] EMPTY_STRINGS = {};

    /**
     * 序列化
     */
    public static byte[] toBytes(ArrayList<ParseResult.Item> itemList)
    {
        byte[] result = null;
        // Null and empty lists both become byte[0], never null, so they come back from fromBytes
        // as an empty list.
        if (itemList == null || itemList.isEmpty())
        {
            result = new byte[0];
        } else
        {
            ByteArrayOutputStream buffOutput = null;
            ObjectOutputStream objOutput = null;
            try
            {
                buffOutput = new ByteArrayOutputStream();
                objOutput = new ObjectOutputStream(buffOutput);
                objOutput.writeObject(itemList);
                // ObjectOutputStream buffers block data, so it must be flushed before toByteArray
                // or trailing bytes are lost.
                objOutput.flush();
                result = buffOutput.toByteArray();
            } catch (Exception e)
            {
                // Null here is kept apart from byte[0]. Any item that is not Serializable ends up
                // here.
                result = null;
            } finally
            {
                try
                {
                    if (objOutput != null)
                    {
                        objOutput.close();
                    }
                    if (buffOutput != null)
                    {
                        buffOutput.close();
                    }
                } catch (IOException e)
                {
                }
            }
        }
        return result;
    }

    /**
     * 反序列化
     */
    public static ArrayList<ParseResult.Item> fromBytes(byte[] srcBytes)
    {
        ArrayList<ParseResult.Item> result = null;
        // Null or empty input gives a new empty list, matching what toBytes produces for an empty
        // list.
        if (srcBytes == null || srcBytes.length == 0)
        {
            result = new ArrayList<ParseResult.Item>();
        } else
        {
            ByteArrayInputStream buffInput = null;
            ObjectInputStream objInput = null;
            try
            {
                buffInput = new ByteArrayInputStream(srcBytes);
                objInput = new ObjectInputStream(buffInput);
                // Only the ArrayList class is checked here, not the element types. Another class
                // throws and yields null.
                result = (ArrayList<ParseResult.Item>) objInput.readObject();
            } catch (Exception e)
            {
                result = null;
            } finally
            {
                try
                {
                    if (objInput != null)
                    {
                        objInput.close();
                    }
                    if (buffInput != null)
                    {
                        buffInput.close();
                    }
                } catch (IOException e)
                {
                }
            }
        }
        return result;
    }

}
