package it.normenix.suite.personale.pri.dto.custom;

/** An entry of a combo box: its key (the text or index shown) and its value. */
public class GpxCmbEntry<K, V> {

	private K key;
	private V value;

	public GpxCmbEntry() {
	}

	public GpxCmbEntry(K key, V value) {
		this.key = key;
		this.value = value;
	}

	public K getKey() {
		return key;
	}

	public void setKey(K key) {
		this.key = key;
	}

	public V getValue() {
		return value;
	}

	public void setValue(V value) {
		this.value = value;
	}
}
