/*
 * Converts GpxDACTracevass records to GpxDTOTracevass and back, one at a time or in arrays and
 * lists, with many scalar fields copied one to one. The single-item toDTO and toDAC do all the
 * field work; the eight collection methods only size the result and call them element by element
 * in input order. In the DTO direction, resolveProxy may supply the whole result, and
 * loadUserLogCache runs once before a collection is converted. CdtMapper.resolveToString is
 * applied after all DTO fields are set. In the DAC direction, CdtMapper.resolveCountUpd is applied
 * last in both toDAC and copyFieldsFromDtoToDac.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTracevass;
import it.saga.pubblici.personale.dac.GpxDACTracevass;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTracevass and GpxDTOTracevass, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTracevassMapperImpl extends GpxTracevassMapper
{

	/**
	 * Looked up through the MapStruct factory when the instance is built. The static CdtMapper
	 * calls below, resolveToString and resolveCountUpd, do not go through this field.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Turns the message container into its DTO form in toDTO and into its DAC form in toDAC and
	 * copyFieldsFromDtoToDac.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOTracevass toDTO(GpxDACTracevass dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTracevass gpxDTOTracevass = new GpxDTOTracevass();
		// A non-null result from resolveProxy is returned immediately, skipping every setter and
		// the resolveToString call. Only a null result lets the fresh DTO be filled.
		GpxDTOTracevass target = cdtMapper.resolveProxy(gpxDTOTracevass, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTracevass.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTracevass.setCRUD(dac.getCRUD());
		gpxDTOTracevass.setPkid(dac.getPkid());
		gpxDTOTracevass.setDataIns(dac.getDataIns());
		// User ids are converted with toCdtDTOUserLog, not copied; the DAC direction turns them
		// back with resolve and Long.class.
		gpxDTOTracevass.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTracevass.setDataUpd(dac.getDataUpd());
		gpxDTOTracevass.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTracevass.setCountUpd(dac.getCountUpd());
		// From here on, each field is a one-to-one copy with the same getter and setter name on
		// both sides. A field added to both types must also be added in toDAC and
		// copyFieldsFromDtoToDac to survive a round trip.
		gpxDTOTracevass.setCodTracciato(dac.getCodTracciato());
		gpxDTOTracevass.setDesTracciato(dac.getDesTracciato());
		gpxDTOTracevass.setCodTipoformato(dac.getCodTipoformato());
		gpxDTOTracevass.setCodTipochiapers(dac.getCodTipochiapers());
		gpxDTOTracevass.setCodSepcampi(dac.getCodSepcampi());
		gpxDTOTracevass.setCodSepmigliaia(dac.getCodSepmigliaia());
		gpxDTOTracevass.setCodSepdecimali(dac.getCodSepdecimali());
		gpxDTOTracevass.setCodFormatodt(dac.getCodFormatodt());
		gpxDTOTracevass.setQtaColchiapers(dac.getQtaColchiapers());
		gpxDTOTracevass.setQtaColchiapers2(dac.getQtaColchiapers2());
		gpxDTOTracevass.setQtaColdtanascita(dac.getQtaColdtanascita());
		gpxDTOTracevass.setQtaColdtainizio(dac.getQtaColdtainizio());
		gpxDTOTracevass.setQtaColdtafine(dac.getQtaColdtafine());
		gpxDTOTracevass.setQtaColorainizio(dac.getQtaColorainizio());
		gpxDTOTracevass.setQtaColorafine(dac.getQtaColorafine());
		gpxDTOTracevass.setQtaColevass(dac.getQtaColevass());
		gpxDTOTracevass.setQtaColquantita(dac.getQtaColquantita());
		gpxDTOTracevass.setQtaColricovero(dac.getQtaColricovero());
		gpxDTOTracevass.setQtaColdtacont(dac.getQtaColdtacont());
		gpxDTOTracevass.setFlgEvassggxgg(dac.getFlgEvassggxgg());
		gpxDTOTracevass.setQtaColxraggr(dac.getQtaColxraggr());
		gpxDTOTracevass.setQtaNrighedasaltare(dac.getQtaNrighedasaltare());
		// This static call runs only after every setter, so it sees the complete DTO together with
		// its source. Any field it changes would otherwise be overwritten by a later setter.
		CdtMapper.resolveToString(gpxDTOTracevass, dac);
		return gpxDTOTracevass;
	}

	@Override
	public GpxDTOTracevass[] toDTO(GpxDACTracevass[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTracevass[] tmp = new GpxDTOTracevass[dacs.length];
		// Runs once, before any element is converted, with the still-empty target and the full
		// source, so its work is done before the per-element toDTO calls convert user ids.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// Manual index for the for-each: dacs of length 2 fills tmp[0] and then tmp[1]. A null
		// element yields a null slot because toDTO returns null for it.
		int i = 0;
		for (GpxDACTracevass item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTracevass> toDTO(List<GpxDACTracevass> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// An empty source gives an empty list; only a null source gives null.
		List<GpxDTOTracevass> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTracevass item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOTracevass> toDTOList(GpxDACTracevass[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTracevass> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTracevass item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOTracevass[] toDTOArray(List<GpxDACTracevass> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Sized from dacs.size() before iterating, so the list must not change while it is being
		// converted.
		GpxDTOTracevass[] tmp = new GpxDTOTracevass[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTracevass item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTracevass toDAC(GpxDTOTracevass dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No proxy lookup on this side: a new DAC is always created.
		GpxDACTracevass d = new GpxDACTracevass();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve is asked for a Long from the DTO's user value, the counterpart of
		// toCdtDTOUserLog in toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTracciato(dto.getCodTracciato());
		d.setDesTracciato(dto.getDesTracciato());
		d.setCodTipoformato(dto.getCodTipoformato());
		d.setCodTipochiapers(dto.getCodTipochiapers());
		d.setCodSepcampi(dto.getCodSepcampi());
		d.setCodSepmigliaia(dto.getCodSepmigliaia());
		d.setCodSepdecimali(dto.getCodSepdecimali());
		d.setCodFormatodt(dto.getCodFormatodt());
		d.setQtaColchiapers(dto.getQtaColchiapers());
		d.setQtaColchiapers2(dto.getQtaColchiapers2());
		d.setQtaColdtanascita(dto.getQtaColdtanascita());
		d.setQtaColdtainizio(dto.getQtaColdtainizio());
		d.setQtaColdtafine(dto.getQtaColdtafine());
		d.setQtaColorainizio(dto.getQtaColorainizio());
		d.setQtaColorafine(dto.getQtaColorafine());
		d.setQtaColevass(dto.getQtaColevass());
		d.setQtaColquantita(dto.getQtaColquantita());
		d.setQtaColricovero(dto.getQtaColricovero());
		d.setQtaColdtacont(dto.getQtaColdtacont());
		d.setFlgEvassggxgg(dto.getFlgEvassggxgg());
		d.setQtaColxraggr(dto.getQtaColxraggr());
		d.setQtaNrighedasaltare(dto.getQtaNrighedasaltare());
		// Runs after the plain countUpd copy above, so anything it writes is final for this DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACTracevass[] toDAC(GpxDTOTracevass[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC-side collection methods make no loadUserLogCache call. They allocate the result
		// and call toDAC per element, keeping length and order.
		GpxDACTracevass[] tmp = new GpxDACTracevass[dtos.length];
		int i = 0;
		for (GpxDTOTracevass item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTracevass> toDAC(List<GpxDTOTracevass> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTracevass> list = new ArrayList<>(dtos.size());
		for (GpxDTOTracevass item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACTracevass> toDACList(GpxDTOTracevass[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTracevass> list = new ArrayList<>(dtos.length);
		for (GpxDTOTracevass item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACTracevass[] toDACArray(List<GpxDTOTracevass> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTracevass[] tmp = new GpxDACTracevass[dtos.size()];
		int i = 0;
		for (GpxDTOTracevass item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTracevass copyFieldsFromDtoToDac(GpxDTOTracevass dto, GpxDACTracevass dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// dac must be non-null when dto is not, or the first setter throws NullPointerException.
		// All mapped fields are overwritten, pkid and CRUD included, while fields not listed keep
		// their values.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodTracciato(dto.getCodTracciato());
		dac.setDesTracciato(dto.getDesTracciato());
		dac.setCodTipoformato(dto.getCodTipoformato());
		dac.setCodTipochiapers(dto.getCodTipochiapers());
		dac.setCodSepcampi(dto.getCodSepcampi());
		dac.setCodSepmigliaia(dto.getCodSepmigliaia());
		dac.setCodSepdecimali(dto.getCodSepdecimali());
		dac.setCodFormatodt(dto.getCodFormatodt());
		dac.setQtaColchiapers(dto.getQtaColchiapers());
		dac.setQtaColchiapers2(dto.getQtaColchiapers2());
		dac.setQtaColdtanascita(dto.getQtaColdtanascita());
		dac.setQtaColdtainizio(dto.getQtaColdtainizio());
		dac.setQtaColdtafine(dto.getQtaColdtafine());
		dac.setQtaColorainizio(dto.getQtaColorainizio());
		dac.setQtaColorafine(dto.getQtaColorafine());
		dac.setQtaColevass(dto.getQtaColevass());
		dac.setQtaColquantita(dto.getQtaColquantita());
		dac.setQtaColricovero(dto.getQtaColricovero());
		dac.setQtaColdtacont(dto.getQtaColdtacont());
		dac.setFlgEvassggxgg(dto.getFlgEvassggxgg());
		dac.setQtaColxraggr(dto.getQtaColxraggr());
		dac.setQtaNrighedasaltare(dto.getQtaNrighedasaltare());
		// Same final step as toDAC, so an update through this method and a fresh toDAC treat
		// countUpd alike.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
