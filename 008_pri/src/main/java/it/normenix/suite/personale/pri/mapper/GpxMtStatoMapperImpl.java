/*
 * Converts one record type between its data-access form and its transfer form, singly, in arrays
 * and in lists, and copies a transfer object onto an existing data-access object. Every batch
 * method passes each element to the matching single-item method, so the two single toDTO and toDAC
 * methods hold all the field rules. Batches bound for the DTO side first hand the whole input to
 * loadUserLogCache, then convert item by item, and each item goes through resolveProxy before any
 * field is copied. toDAC and copyFieldsFromDtoToDac copy the same fields and both end with
 * resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtStato;
import it.saga.pubblici.personale.dac.GpxDACMtStato;
import it.saga.pubblici.utentiruoli.UtrDACACL;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMtStato and GpxDTOMtStato, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMtStatoMapperImpl extends GpxMtStatoMapper
{

	/**
	 * Used for the resolveProxy, toCdtDTOUserLog, resolve and loadUserLogCache calls, while
	 * toCdtDTOPkLite, resolveToString and resolveCountUpd are called statically on the class
	 * instead. Both helpers come from the MapStruct factory when this mapper is constructed.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A fresh DTO is created before any copying so that resolveProxy can be given it together with
	 * the source. When that call returns an object, the object is returned as is, and neither the
	 * field copies nor resolveToString run for it.
	 */
	@Override
	public GpxDTOMtStato toDTO(GpxDACMtStato dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMtStato gpxDTOMtStato = new GpxDTOMtStato();
		GpxDTOMtStato target = cdtMapper.resolveProxy(gpxDTOMtStato, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMtStato.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMtStato.setCRUD(dac.getCRUD());
		gpxDTOMtStato.setPkid(dac.getPkid());
		gpxDTOMtStato.setDataIns(dac.getDataIns());
		// The user ids go through toCdtDTOUserLog while plain columns are copied unchanged; toDAC
		// turns them back with resolve to Long.
		gpxDTOMtStato.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtStato.setDataUpd(dac.getDataUpd());
		gpxDTOMtStato.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtStato.setCountUpd(dac.getCountUpd());
		gpxDTOMtStato.setCodStato(dac.getCodStato());
		gpxDTOMtStato.setDesStato(dac.getDesStato());
		gpxDTOMtStato.setDesStato2(dac.getDesStato2());
		gpxDTOMtStato.setDesStato3(dac.getDesStato3());
		gpxDTOMtStato.setFlgNoteobbl(dac.getFlgNoteobbl());
		gpxDTOMtStato.setFlgWkf(dac.getFlgWkf());
		gpxDTOMtStato.setDesWkfclassname(dac.getDesWkfclassname());
		gpxDTOMtStato.setDesWkfappprefix(dac.getDesWkfappprefix());
		gpxDTOMtStato.setCodColore(dac.getCodColore());
		// The ACL reference is reduced statically here; toDAC rebuilds it by resolving to
		// UtrDACACL.
		gpxDTOMtStato.setAcl(CdtMapper.toCdtDTOPkLite(dac.getAcl()));
		gpxDTOMtStato.setCodSigla(dac.getCodSigla());
		gpxDTOMtStato.setFlgSistema(dac.getFlgSistema());
		gpxDTOMtStato.setFlgAttivo(dac.getFlgAttivo());
		gpxDTOMtStato.setCodFase(dac.getCodFase());
		gpxDTOMtStato.setFlgAttesaAutoriz(dac.getFlgAttesaAutoriz());
		gpxDTOMtStato.setFlgInixfase(dac.getFlgInixfase());
		gpxDTOMtStato.setFlgFinxfase(dac.getFlgFinxfase());
		gpxDTOMtStato.setFlgDatiRichDip(dac.getFlgDatiRichDip());
		gpxDTOMtStato.setFlgDatiRichResp(dac.getFlgDatiRichResp());
		gpxDTOMtStato.setFlgImpAgDip(dac.getFlgImpAgDip());
		gpxDTOMtStato.setFlgImpAgResp(dac.getFlgImpAgResp());
		gpxDTOMtStato.setFlgRendDip(dac.getFlgRendDip());
		gpxDTOMtStato.setFlgRendResp(dac.getFlgRendResp());
		gpxDTOMtStato.setFlgImpDaLiqDip(dac.getFlgImpDaLiqDip());
		gpxDTOMtStato.setFlgImpDaLiqResp(dac.getFlgImpDaLiqResp());
		// Called only after every field is set, so it gets the fully populated DTO together with
		// its source.
		CdtMapper.resolveToString(gpxDTOMtStato, dac);
		return gpxDTOMtStato;
	}

	/**
	 * The output length equals the input length, and a null element yields a null slot because
	 * toDTO(null) returns null. loadUserLogCache runs once before the loop, so it sees every
	 * source DAC before any per-item toCdtDTOUserLog call.
	 */
	@Override
	public GpxDTOMtStato[] toDTO(GpxDACMtStato[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtStato[] tmp = new GpxDTOMtStato[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i tracks the input position, so the input [a, null, b] gives [toDTO(a), null, toDTO(b)].
		int i = 0;
		for (GpxDACMtStato item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form of the same steps; null elements are added as null entries, not skipped.
	 */
	@Override
	public List<GpxDTOMtStato> toDTO(List<GpxDACMtStato> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtStato> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtStato item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMtStato> toDTOList(GpxDACMtStato[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtStato> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtStato item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * The array is sized from dacs.size() before the loop, and the loop fills every slot.
	 */
	@Override
	public GpxDTOMtStato[] toDTOArray(List<GpxDACMtStato> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtStato[] tmp = new GpxDTOMtStato[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtStato item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC. There is no resolveProxy check in this direction, so all the fields below
	 * are written.
	 */
	@Override
	public GpxDACMtStato toDAC(GpxDTOMtStato dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACMtStato d = new GpxDACMtStato();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Reverse of toCdtDTOUserLog: the user-log value is resolved to a Long.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodStato(dto.getCodStato());
		d.setDesStato(dto.getDesStato());
		d.setDesStato2(dto.getDesStato2());
		d.setDesStato3(dto.getDesStato3());
		d.setFlgNoteobbl(dto.getFlgNoteobbl());
		d.setFlgWkf(dto.getFlgWkf());
		d.setDesWkfclassname(dto.getDesWkfclassname());
		d.setDesWkfappprefix(dto.getDesWkfappprefix());
		d.setCodColore(dto.getCodColore());
		d.setAcl(cdtMapper.resolve(dto.getAcl(), UtrDACACL.class));
		d.setCodSigla(dto.getCodSigla());
		d.setFlgSistema(dto.getFlgSistema());
		d.setFlgAttivo(dto.getFlgAttivo());
		d.setCodFase(dto.getCodFase());
		d.setFlgAttesaAutoriz(dto.getFlgAttesaAutoriz());
		d.setFlgInixfase(dto.getFlgInixfase());
		d.setFlgFinxfase(dto.getFlgFinxfase());
		d.setFlgDatiRichDip(dto.getFlgDatiRichDip());
		d.setFlgDatiRichResp(dto.getFlgDatiRichResp());
		d.setFlgImpAgDip(dto.getFlgImpAgDip());
		d.setFlgImpAgResp(dto.getFlgImpAgResp());
		d.setFlgRendDip(dto.getFlgRendDip());
		d.setFlgRendResp(dto.getFlgRendResp());
		d.setFlgImpDaLiqDip(dto.getFlgImpDaLiqDip());
		d.setFlgImpDaLiqResp(dto.getFlgImpDaLiqResp());
		// Runs last, after countUpd has been copied from the DTO, so anything it writes onto d is
		// the value that is kept.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Unlike the toDTO batches, there is no loadUserLogCache step here; each element goes straight
	 * to toDAC.
	 */
	@Override
	public GpxDACMtStato[] toDAC(GpxDTOMtStato[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtStato[] tmp = new GpxDACMtStato[dtos.length];
		int i = 0;
		for (GpxDTOMtStato item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMtStato> toDAC(List<GpxDTOMtStato> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtStato> list = new ArrayList<>(dtos.size());
		for (GpxDTOMtStato item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMtStato> toDACList(GpxDTOMtStato[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtStato> list = new ArrayList<>(dtos.length);
		for (GpxDTOMtStato item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMtStato[] toDACArray(List<GpxDTOMtStato> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtStato[] tmp = new GpxDACMtStato[dtos.size()];
		int i = 0;
		for (GpxDTOMtStato item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the given DAC and returns that same instance. A null dto returns null and leaves dac
	 * untouched, while a non-null dto with a null dac throws NullPointerException at the first
	 * setter. It copies the same fields as toDAC, so a field added to one needs adding to the
	 * other.
	 */
	@Override
	public GpxDACMtStato copyFieldsFromDtoToDac(GpxDTOMtStato dto, GpxDACMtStato dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodStato(dto.getCodStato());
		dac.setDesStato(dto.getDesStato());
		dac.setDesStato2(dto.getDesStato2());
		dac.setDesStato3(dto.getDesStato3());
		dac.setFlgNoteobbl(dto.getFlgNoteobbl());
		dac.setFlgWkf(dto.getFlgWkf());
		dac.setDesWkfclassname(dto.getDesWkfclassname());
		dac.setDesWkfappprefix(dto.getDesWkfappprefix());
		dac.setCodColore(dto.getCodColore());
		dac.setAcl(cdtMapper.resolve(dto.getAcl(), UtrDACACL.class));
		dac.setCodSigla(dto.getCodSigla());
		dac.setFlgSistema(dto.getFlgSistema());
		dac.setFlgAttivo(dto.getFlgAttivo());
		dac.setCodFase(dto.getCodFase());
		dac.setFlgAttesaAutoriz(dto.getFlgAttesaAutoriz());
		dac.setFlgInixfase(dto.getFlgInixfase());
		dac.setFlgFinxfase(dto.getFlgFinxfase());
		dac.setFlgDatiRichDip(dto.getFlgDatiRichDip());
		dac.setFlgDatiRichResp(dto.getFlgDatiRichResp());
		dac.setFlgImpAgDip(dto.getFlgImpAgDip());
		dac.setFlgImpAgResp(dto.getFlgImpAgResp());
		dac.setFlgRendDip(dto.getFlgRendDip());
		dac.setFlgRendResp(dto.getFlgRendResp());
		dac.setFlgImpDaLiqDip(dto.getFlgImpDaLiqDip());
		dac.setFlgImpDaLiqResp(dto.getFlgImpDaLiqResp());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
