package it.normenix.suite.pagamenti.pri.dto;

/** A value (its name) and the text shown for it, as a combo box lists them. */
public class PagDTONomeDescrizione {

	private String nome;
	private String descrizione;

	public PagDTONomeDescrizione() {
	}

	public PagDTONomeDescrizione(String nome, String descrizione) {
		this.nome = nome;
		this.descrizione = descrizione;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
}
