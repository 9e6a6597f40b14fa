/*
 * Converts TriDACZcRendicontazioni objects into TriDTOZcRendicontazioni and back, one at a time or
 * as arrays and lists. The pairs dataPagamento and dataPagamentoTxt, and importoDelega and
 * importoDelegaTxt, are copied as separate fields; neither is derived from the other here. The two
 * references, spedizione and anagrafica, become PkLite forms toward the DTO. Toward the DAC they
 * are resolved to TriDACSpedizioni and An1DACAnagrafeUnica. Each batch method loops over the
 * single-object conversion of its direction, and only the DAC-to-DTO batches call
 * cdtMapper.loadUserLogCache before looping.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOZcRendicontazioni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import it.saga.pubblici.tributi.emissione.TriDACZcRendicontazioni;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACZcRendicontazioni and TriDTOZcRendicontazioni, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriZcRendicontazioniMapperImpl extends TriZcRendicontazioniMapper
{

	/**
	 * Instance helper obtained through MapStruct's factory at construction. It is used for the
	 * proxy check, user fields, reference resolution and the batch cache call.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTOZcRendicontazioni toDTO(TriDACZcRendicontazioni dac) throws WebException
	{
		// Null in gives null out; batch methods rely on this to keep null elements in place.
		if (dac == null) {
			return null;
		}
		TriDTOZcRendicontazioni triDTOZcRendicontazioni = new TriDTOZcRendicontazioni();
		// The new, still-empty DTO is handed to resolveProxy along with the source.
		TriDTOZcRendicontazioni target = cdtMapper.resolveProxy(triDTOZcRendicontazioni, dac);
		// A non-null answer replaces the whole conversion: no field below is copied, and the empty
		// DTO built above is dropped.
		if (target != null) {
			return target;
		}
		triDTOZcRendicontazioni.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOZcRendicontazioni.setCRUD(dac.getCRUD());
		triDTOZcRendicontazioni.setPkid(dac.getPkid());
		triDTOZcRendicontazioni.setDataIns(dac.getDataIns());
		// User ids go through the instance method toCdtDTOUserLog; toDAC turns them back with
		// resolve to Long.
		triDTOZcRendicontazioni.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOZcRendicontazioni.setDataUpd(dac.getDataUpd());
		triDTOZcRendicontazioni.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOZcRendicontazioni.setCountUpd(dac.getCountUpd());
		triDTOZcRendicontazioni.setDataPagamento(dac.getDataPagamento());
		triDTOZcRendicontazioni.setImportoDelega(dac.getImportoDelega());
		triDTOZcRendicontazioni.setCodiceSportello(dac.getCodiceSportello());
		triDTOZcRendicontazioni.setCanalePagamento(dac.getCanalePagamento());
		// The text form is copied as is, not computed from dataPagamento; the same holds for
		// importoDelegaTxt.
		triDTOZcRendicontazioni.setDataPagamentoTxt(dac.getDataPagamentoTxt());
		triDTOZcRendicontazioni.setImportoDelegaTxt(dac.getImportoDelegaTxt());
		triDTOZcRendicontazioni.setCodiceFiscalePartitaIVA(dac.getCodiceFiscalePartitaIVA());
		triDTOZcRendicontazioni.setNomeFile(dac.getNomeFile());
		triDTOZcRendicontazioni.setCodiceContribuenteCliente(dac.getCodiceContribuenteCliente());
		triDTOZcRendicontazioni.setCodiceDelegaCliente(dac.getCodiceDelegaCliente());
		triDTOZcRendicontazioni.setCodiceIdentificativoDelega(dac.getCodiceIdentificativoDelega());
		triDTOZcRendicontazioni.setIdDelega(dac.getIdDelega());
		triDTOZcRendicontazioni.setCodiceContratto(dac.getCodiceContratto());
		// Both references use the static toCdtDTOPkLite; toDAC resolves them back to their full
		// DAC types.
		triDTOZcRendicontazioni.setSpedizione(CdtMapper.toCdtDTOPkLite(dac.getSpedizione()));
		triDTOZcRendicontazioni.setAnagrafica(CdtMapper.toCdtDTOPkLite(dac.getAnagrafica()));
		// Placed after every setter, so it sees the DTO with all fields filled.
		CdtMapper.resolveToString(triDTOZcRendicontazioni, dac);
		return triDTOZcRendicontazioni;
	}

	@Override
	public TriDTOZcRendicontazioni[] toDTO(TriDACZcRendicontazioni[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// An empty source gives an empty array; a null element gives a null slot at the same
		// index.
		TriDTOZcRendicontazioni[] tmp = new TriDTOZcRendicontazioni[dacs.length];
		// Called once per batch, before any element is converted, with the empty result and the
		// full source.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACZcRendicontazioni item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOZcRendicontazioni> toDTO(List<TriDACZcRendicontazioni> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Sized to the source; the output keeps the list's iteration order.
		List<TriDTOZcRendicontazioni> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACZcRendicontazioni item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOZcRendicontazioni> toDTOList(TriDACZcRendicontazioni[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Array in, list out; otherwise the same steps as the array version.
		List<TriDTOZcRendicontazioni> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACZcRendicontazioni item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOZcRendicontazioni[] toDTOArray(List<TriDACZcRendicontazioni> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// List in, array out, sized to dacs.size() before the cache call and the loop.
		TriDTOZcRendicontazioni[] tmp = new TriDTOZcRendicontazioni[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACZcRendicontazioni item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACZcRendicontazioni toDAC(TriDTOZcRendicontazioni dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Fields not set below keep the new object's constructor values.
		TriDACZcRendicontazioni d = new TriDACZcRendicontazioni();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Resolves the DTO's user entries into Long values.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDataPagamento(dto.getDataPagamento());
		d.setImportoDelega(dto.getImportoDelega());
		d.setCodiceSportello(dto.getCodiceSportello());
		d.setCanalePagamento(dto.getCanalePagamento());
		d.setDataPagamentoTxt(dto.getDataPagamentoTxt());
		d.setImportoDelegaTxt(dto.getImportoDelegaTxt());
		d.setCodiceFiscalePartitaIVA(dto.getCodiceFiscalePartitaIVA());
		d.setNomeFile(dto.getNomeFile());
		d.setCodiceContribuenteCliente(dto.getCodiceContribuenteCliente());
		d.setCodiceDelegaCliente(dto.getCodiceDelegaCliente());
		d.setCodiceIdentificativoDelega(dto.getCodiceIdentificativoDelega());
		d.setIdDelega(dto.getIdDelega());
		d.setCodiceContratto(dto.getCodiceContratto());
		// Rebuilds the shipment reference as a TriDACSpedizioni from the DTO's PkLite form.
		d.setSpedizione(cdtMapper.resolve(dto.getSpedizione(), TriDACSpedizioni.class));
		// Rebuilds the anagrafica reference as an An1DACAnagrafeUnica.
		d.setAnagrafica(cdtMapper.resolve(dto.getAnagrafica(), An1DACAnagrafeUnica.class));
		// Runs after the plain countUpd copy, so any value it writes there wins.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACZcRendicontazioni[] toDAC(TriDTOZcRendicontazioni[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Each element is converted independently; this direction makes no cache call.
		TriDACZcRendicontazioni[] tmp = new TriDACZcRendicontazioni[dtos.length];
		int i = 0;
		for (TriDTOZcRendicontazioni item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACZcRendicontazioni> toDAC(List<TriDTOZcRendicontazioni> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// An empty list gives an empty list; null elements stay null at their position.
		List<TriDACZcRendicontazioni> list = new ArrayList<>(dtos.size());
		for (TriDTOZcRendicontazioni item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACZcRendicontazioni> toDACList(TriDTOZcRendicontazioni[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Array in, list out, in array order.
		List<TriDACZcRendicontazioni> list = new ArrayList<>(dtos.length);
		for (TriDTOZcRendicontazioni item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACZcRendicontazioni[] toDACArray(List<TriDTOZcRendicontazioni> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// List in, array out; i keeps each result at its source's index.
		TriDACZcRendicontazioni[] tmp = new TriDACZcRendicontazioni[dtos.size()];
		int i = 0;
		for (TriDTOZcRendicontazioni item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACZcRendicontazioni copyFieldsFromDtoToDac(TriDTOZcRendicontazioni dto, TriDACZcRendicontazioni dac) throws WebException
	{
		// A null DTO leaves the caller's dac unchanged and returns null rather than dac.
		if (dto == null) {
			return null;
		}
		// Copies onto the caller's dac in place; every field below is overwritten, even with nulls
		// from the DTO.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setDataPagamento(dto.getDataPagamento());
		dac.setImportoDelega(dto.getImportoDelega());
		dac.setCodiceSportello(dto.getCodiceSportello());
		dac.setCanalePagamento(dto.getCanalePagamento());
		dac.setDataPagamentoTxt(dto.getDataPagamentoTxt());
		dac.setImportoDelegaTxt(dto.getImportoDelegaTxt());
		dac.setCodiceFiscalePartitaIVA(dto.getCodiceFiscalePartitaIVA());
		dac.setNomeFile(dto.getNomeFile());
		dac.setCodiceContribuenteCliente(dto.getCodiceContribuenteCliente());
		dac.setCodiceDelegaCliente(dto.getCodiceDelegaCliente());
		dac.setCodiceIdentificativoDelega(dto.getCodiceIdentificativoDelega());
		dac.setIdDelega(dto.getIdDelega());
		dac.setCodiceContratto(dto.getCodiceContratto());
		// References are resolved exactly as in toDAC.
		dac.setSpedizione(cdtMapper.resolve(dto.getSpedizione(), TriDACSpedizioni.class));
		dac.setAnagrafica(cdtMapper.resolve(dto.getAnagrafica(), An1DACAnagrafeUnica.class));
		// Last step, so any countUpd it sets overrides the plain copy above.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
