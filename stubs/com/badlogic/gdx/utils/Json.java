// Stand-in for libGDX Json: reads a JSON file into an object's fields by name, by reflection. Not libGDX's code.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Standard JSON. An object fills the fields of the same names (private ones and inherited ones too; a name the class
 * lacks is an error); values become numbers, booleans, strings, enums (by constant name), nested objects, Java arrays
 * and Array fields, whose element class comes from the field's generic type.
 */
public class Json {
	/** fromJson */
	public <T> T a(Class<T> type, FileHandle file) {
		try {
			Reader reader = new Reader(file.readString());
			Object value = reader.value();
			reader.end();
			return type.cast(convert(value, type, type));
		} catch (RuntimeException e) {
			throw new RuntimeException("Error reading JSON file: " + file + ": " + e.getMessage(), e);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Object convert(Object value, Class<?> type, Type generic) {
		if (value == null)
			return null;
		if (type == Object.class)
			return value;
		if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class
				|| type == Character.class)
			return primitive(value, type);
		if (type == String.class)
			return value.toString();
		if (type.isEnum())
			return Enum.valueOf((Class<Enum>) type, value.toString());
		if (type.isArray()) {
			List<?> list = list(value);
			Object array = Array.newInstance(type.getComponentType(), list.size());
			for (int i = 0; i < list.size(); i++)
				Array.set(array, i, convert(list.get(i), type.getComponentType(), type.getComponentType()));
			return array;
		}
		if (com.badlogic.gdx.utils.Array.class.isAssignableFrom(type)) {
			Type elementType = Object.class;
			if (generic instanceof ParameterizedType)
				elementType = ((ParameterizedType) generic).getActualTypeArguments()[0];
			Class<?> elementClass = elementType instanceof Class ? (Class<?>) elementType
					: elementType instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) elementType).getRawType()
							: Object.class;
			com.badlogic.gdx.utils.Array result = (com.badlogic.gdx.utils.Array) instance(type);
			for (Object each : list(value))
				result.add(convert(each, elementClass, elementType));
			return result;
		}
		if (!(value instanceof Map))
			throw new RuntimeException("Expected an object for " + type.getName() + ", got: " + value);
		Object object = instance(type);
		// Every key, "class" included, must name a field of the type; libGDX's Json instead reads
		// a "class" key as the name of the concrete type to create.
		for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
			Field field = field(type, entry.getKey());
			try {
				field.set(object, convert(entry.getValue(), field.getType(), field.getGenericType()));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return object;
	}

	private static Object primitive(Object value, Class<?> type) {
		if (type == boolean.class || type == Boolean.class) {
			if (!(value instanceof Boolean))
				throw new RuntimeException("Expected true or false, got: " + value);
			return value;
		}
		if (type == char.class || type == Character.class)
			return value.toString().charAt(0);
		if (!(value instanceof Double))
			throw new RuntimeException("Expected a number, got: " + value);
		double d = (Double) value;
		if (type == int.class || type == Integer.class)
			return (int) d;
		if (type == float.class || type == Float.class)
			return (float) d;
		if (type == long.class || type == Long.class)
			return (long) d;
		if (type == short.class || type == Short.class)
			return (short) d;
		if (type == byte.class || type == Byte.class)
			return (byte) d;
		return d;
	}

	private static List<?> list(Object value) {
		if (!(value instanceof List))
			throw new RuntimeException("Expected an array, got: " + value);
		return (List<?>) value;
	}

	private static Object instance(Class<?> type) {
		try {
			Constructor<?> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Class cannot be created (no no-arg constructor?): " + type.getName(), e);
		}
	}

	private static Field field(Class<?> type, String name) {
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())
						&& !Modifier.isTransient(field.getModifiers())) {
					field.setAccessible(true);
					return field;
				}
			}
		}
		throw new RuntimeException("Field not found: " + name + " (" + type.getName() + ")");
	}

	/** A plain JSON reader: objects become LinkedHashMaps, arrays ArrayLists, numbers Doubles. */
	private static class Reader {
		private final String text;
		private int pos;

		Reader(String text) {
			this.text = text;
		}

		Object value() {
			skip();
			if (pos >= text.length())
				throw error("Unexpected end");
			char c = text.charAt(pos);
			if (c == '{') {
				pos++;
				Map<String, Object> map = new LinkedHashMap<String, Object>();
				if (!consume('}')) {
					do {
						skip();
						// Names must be quoted in this stub; libGDX's JsonReader also accepts
						// unquoted names and comments, which fail here.
						if (pos >= text.length() || text.charAt(pos) != '"')
							throw error("Expected a name");
						String key = string();
						expect(':');
						map.put(key, value());
					} while (consume(','));
					expect('}');
				}
				return map;
			}
			if (c == '[') {
				pos++;
				List<Object> list = new ArrayList<Object>();
				if (!consume(']')) {
					do
						list.add(value());
					while (consume(','));
					expect(']');
				}
				return list;
			}
			if (c == '"')
				return string();
			int start = pos;
			while (pos < text.length() && "{}[],: \t\r\n".indexOf(text.charAt(pos)) < 0)
				pos++;
			String word = text.substring(start, pos);
			if (word.equals("true") || word.equals("false"))
				return Boolean.valueOf(word);
			if (word.equals("null"))
				return null;
			// A bare word that is not true, false, null or a number is an error in this stub,
			// while libGDX's JsonReader reads it as a string.
			try {
				return Double.valueOf(word);
			} catch (NumberFormatException e) {
				throw error("Unexpected value '" + word + "'");
			}
		}

		private String string() {
			java.lang.StringBuilder out = new java.lang.StringBuilder();
			pos++;
			while (true) {
				if (pos >= text.length())
					throw error("Unterminated string");
				char c = text.charAt(pos++);
				if (c == '"')
					return out.toString();
				if (c == '\\') {
					char e = text.charAt(pos++);
					switch (e) {
					case 'n':
						out.append('\n');
						break;
					case 't':
						out.append('\t');
						break;
					case 'r':
						out.append('\r');
						break;
					case 'b':
						out.append('\b');
						break;
					case 'f':
						out.append('\f');
						break;
					case 'u':
						out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
						pos += 4;
						break;
					default:
						out.append(e);
					}
				} else
					out.append(c);
			}
		}

		private void skip() {
			while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
				pos++;
		}

		private boolean consume(char c) {
			skip();
			if (pos < text.length() && text.charAt(pos) == c) {
				pos++;
				return true;
			}
			return false;
		}

		private void expect(char c) {
			if (!consume(c))
				throw error("Expected '" + c + "'");
		}

		void end() {
			skip();
			if (pos < text.length())
				throw error("Unexpected text after the value");
		}

		private RuntimeException error(String message) {
			return new RuntimeException(message + " at offset " + pos);
		}
	}
}
