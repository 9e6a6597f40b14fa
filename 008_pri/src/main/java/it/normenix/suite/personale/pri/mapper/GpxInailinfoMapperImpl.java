/*
 * Converts Inailinfo records from GpxDACInailinfo to GpxDTOInailinfo and back: singly, in arrays
 * or lists, or by overwriting an existing DAC. Each batch method hands every element to the
 * single-object method of the same direction. A field mapping therefore lives only in toDTO, toDAC
 * and copyFieldsFromDtoToDac, and the last two repeat the same field list, so they must change
 * together. DTO batches first pass the still empty target and the whole source to
 * cdtMapper.loadUserLogCache; DAC batches call nothing before their loop. Reference fields go
 * through CdtMapper and messages through MsgMessagesMapper.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOInailinfo;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.dac.GpxDACInailinfo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACInailinfo and GpxDTOInailinfo, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxInailinfoMapperImpl extends GpxInailinfoMapper
{

	/**
	 * Helper mappers are obtained from MapStruct's Mappers factory when this instance is built and
	 * are not reassigned afterwards.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Audit user ids become user-log objects through the instance method toCdtDTOUserLog. Each
	 * related entity becomes a lightweight key object through the static toCdtDTOPkLite. Codes,
	 * e-mails, IBAN and flags are copied unchanged.
	 */
	@Override
	public GpxDTOInailinfo toDTO(GpxDACInailinfo dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOInailinfo gpxDTOInailinfo = new GpxDTOInailinfo();
		// A fresh DTO is offered to resolveProxy along with the source. Any non-null result is
		// returned as it is, so neither the field copies below nor resolveToString run on that
		// path.
		GpxDTOInailinfo target = cdtMapper.resolveProxy(gpxDTOInailinfo, dac);
		if (target != null) {
			return target;
		}
		gpxDTOInailinfo.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOInailinfo.setCRUD(dac.getCRUD());
		gpxDTOInailinfo.setPkid(dac.getPkid());
		gpxDTOInailinfo.setDataIns(dac.getDataIns());
		gpxDTOInailinfo.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOInailinfo.setDataUpd(dac.getDataUpd());
		gpxDTOInailinfo.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOInailinfo.setCountUpd(dac.getCountUpd());
		gpxDTOInailinfo.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOInailinfo.setSettore(CdtMapper.toCdtDTOPkLite(dac.getSettore()));
		gpxDTOInailinfo.setCategoria(CdtMapper.toCdtDTOPkLite(dac.getCategoria()));
		gpxDTOInailinfo.setCorrispondenza(CdtMapper.toCdtDTOPkLite(dac.getCorrispondenza()));
		gpxDTOInailinfo.setCodAsl(dac.getCodAsl());
		gpxDTOInailinfo.setCodIban(dac.getCodIban());
		gpxDTOInailinfo.setCodTpcalcmensagg(dac.getCodTpcalcmensagg());
		gpxDTOInailinfo.setDesEmail(dac.getDesEmail());
		gpxDTOInailinfo.setDesEmailPec(dac.getDesEmailPec());
		gpxDTOInailinfo.setFlgAccredito(dac.getFlgAccredito());
		gpxDTOInailinfo.setFlgFeriecontr(dac.getFlgFeriecontr());
		gpxDTOInailinfo.setFlgVaglia(dac.getFlgVaglia());
		// resolveToString runs last so it sees the DTO with every field set; a setter moved below
		// it would not yet have run when it is called.
		CdtMapper.resolveToString(gpxDTOInailinfo, dac);
		return gpxDTOInailinfo;
	}

	/**
	 * The result has the input's length and the input's slots. A null element maps to a null slot,
	 * so {a, null, b} gives {toDTO(a), null, toDTO(b)}. An empty array gives an empty array.
	 */
	@Override
	public GpxDTOInailinfo[] toDTO(GpxDACInailinfo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOInailinfo[] tmp = new GpxDTOInailinfo[dacs.length];
		// This is called once per batch, before any element is converted, while every slot of tmp
		// is still null; keep it ahead of the loop.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACInailinfo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * This works like the array form, but the target is an ArrayList sized to the input, and
	 * loadUserLogCache sees it while it is still empty.
	 */
	@Override
	public List<GpxDTOInailinfo> toDTO(List<GpxDACInailinfo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOInailinfo> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACInailinfo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Takes an array and returns a list; the steps are those of the list form.
	 */
	@Override
	public List<GpxDTOInailinfo> toDTOList(GpxDACInailinfo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOInailinfo> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACInailinfo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Takes a list and returns an array; index i follows the list's iteration order.
	 */
	@Override
	public GpxDTOInailinfo[] toDTOArray(List<GpxDACInailinfo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOInailinfo[] tmp = new GpxDTOInailinfo[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACInailinfo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC. Audit user objects are resolved back to Long through cdtMapper.resolve,
	 * and each related entity is resolved to its own DAC class: GpxDACEnteaz, GpxDACXtdominio for
	 * both settore and categoria, and TerDACAccessi.
	 */
	@Override
	public GpxDACInailinfo toDAC(GpxDTOInailinfo dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACInailinfo d = new GpxDACInailinfo();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setSettore(cdtMapper.resolve(dto.getSettore(), GpxDACXtdominio.class));
		d.setCategoria(cdtMapper.resolve(dto.getCategoria(), GpxDACXtdominio.class));
		d.setCorrispondenza(cdtMapper.resolve(dto.getCorrispondenza(), TerDACAccessi.class));
		d.setCodAsl(dto.getCodAsl());
		d.setCodIban(dto.getCodIban());
		d.setCodTpcalcmensagg(dto.getCodTpcalcmensagg());
		d.setDesEmail(dto.getDesEmail());
		d.setDesEmailPec(dto.getDesEmailPec());
		d.setFlgAccredito(dto.getFlgAccredito());
		d.setFlgFeriecontr(dto.getFlgFeriecontr());
		d.setFlgVaglia(dto.getFlgVaglia());
		// resolveCountUpd is called only after countUpd and every other field have been copied, so
		// it works on the finished DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * In the DAC batches a null element stays null in its slot, and no per-batch hook runs before
	 * the loop.
	 */
	@Override
	public GpxDACInailinfo[] toDAC(GpxDTOInailinfo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACInailinfo[] tmp = new GpxDACInailinfo[dtos.length];
		int i = 0;
		for (GpxDTOInailinfo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACInailinfo> toDAC(List<GpxDTOInailinfo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACInailinfo> list = new ArrayList<>(dtos.size());
		for (GpxDTOInailinfo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACInailinfo> toDACList(GpxDTOInailinfo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACInailinfo> list = new ArrayList<>(dtos.length);
		for (GpxDTOInailinfo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACInailinfo[] toDACArray(List<GpxDTOInailinfo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACInailinfo[] tmp = new GpxDACInailinfo[dtos.size()];
		int i = 0;
		for (GpxDTOInailinfo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Overwrites the given dac in place and returns that same instance; every listed field,
	 * including nulls from the DTO, replaces the old value. A null dto returns null, not dac. When
	 * dto is not null, dac must not be null, because its setters are called without a check.
	 */
	@Override
	public GpxDACInailinfo copyFieldsFromDtoToDac(GpxDTOInailinfo dto, GpxDACInailinfo dac) throws WebException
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
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setSettore(cdtMapper.resolve(dto.getSettore(), GpxDACXtdominio.class));
		dac.setCategoria(cdtMapper.resolve(dto.getCategoria(), GpxDACXtdominio.class));
		dac.setCorrispondenza(cdtMapper.resolve(dto.getCorrispondenza(), TerDACAccessi.class));
		dac.setCodAsl(dto.getCodAsl());
		dac.setCodIban(dto.getCodIban());
		dac.setCodTpcalcmensagg(dto.getCodTpcalcmensagg());
		dac.setDesEmail(dto.getDesEmail());
		dac.setDesEmailPec(dto.getDesEmailPec());
		dac.setFlgAccredito(dto.getFlgAccredito());
		dac.setFlgFeriecontr(dto.getFlgFeriecontr());
		dac.setFlgVaglia(dto.getFlgVaglia());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
