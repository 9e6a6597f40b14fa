/*
 * Converts between GpxDACDettXEleF24 and GpxDTODettXEleModf24, one record at a time or as arrays
 * and lists. Single-record toDTO returns whatever cdtMapper.resolveProxy produces if that is not
 * null; otherwise it copies each field and converts the whole modf24dett child through
 * gpxModf24dettMapper, not as a light pk reference. Batch DTO conversions call
 * cdtMapper.loadUserLogCache once before their element loops. toDAC builds a new DAC and
 * copyFieldsFromDtoToDac fills a given one; both map the child back through the same nested mapper
 * and finish with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODettXEleModf24;
import it.saga.pubblici.personale.dac.GpxDACDettXEleF24;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACDettXEleF24 and GpxDTODettXEleModf24, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxModF24DettXEleMapperImpl extends GpxModF24DettXEleMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Nested mapper for the modf24dett child, obtained like the two helpers above and used in both
	 * directions.
	 */
	private final GpxModf24dettMapper gpxModf24dettMapper = Mappers.getMapper(GpxModf24dettMapper.class);

	@Override
	public GpxDTODettXEleModf24 toDTO(GpxDACDettXEleF24 dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTODettXEleModf24 gpxDTODettXEleModf24 = new GpxDTODettXEleModf24();
		// If resolveProxy returns an object, that object is the result and the new DTO is
		// discarded unfilled.
		GpxDTODettXEleModf24 target = cdtMapper.resolveProxy(gpxDTODettXEleModf24, dac);
		if (target != null) {
			return target;
		}
		gpxDTODettXEleModf24.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTODettXEleModf24.setCRUD(dac.getCRUD());
		gpxDTODettXEleModf24.setPkid(dac.getPkid());
		gpxDTODettXEleModf24.setDataIns(dac.getDataIns());
		// Insert and update user ids become user-log DTOs through the cdtMapper instance, unlike
		// static helpers such as resolveToString.
		gpxDTODettXEleModf24.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTODettXEleModf24.setDataUpd(dac.getDataUpd());
		gpxDTODettXEleModf24.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTODettXEleModf24.setCountUpd(dac.getCountUpd());
		// The child is converted completely by the nested mapper; a null child gives whatever that
		// mapper returns for null.
		gpxDTODettXEleModf24.setModf24dett(gpxModf24dettMapper.toDTO(dac.getModf24dett()));
		gpxDTODettXEleModf24.setTipo(dac.getTipo());
		gpxDTODettXEleModf24.setAnnoRif(dac.getAnnoRif());
		gpxDTODettXEleModf24.setCodEnte(dac.getCodEnte());
		gpxDTODettXEleModf24.setFlgSospeso(dac.getFlgSospeso());
		gpxDTODettXEleModf24.setCodTributo(dac.getCodTributo());
		gpxDTODettXEleModf24.setDescrizione(dac.getDescrizione());
		gpxDTODettXEleModf24.setTipoRL(dac.getTipoRL());
		gpxDTODettXEleModf24.setDebito(dac.getDebito());
		gpxDTODettXEleModf24.setCredito(dac.getCredito());
		// Called only after all fields, including the nested child, are set.
		CdtMapper.resolveToString(gpxDTODettXEleModf24, dac);
		return gpxDTODettXEleModf24;
	}

	@Override
	public GpxDTODettXEleModf24[] toDTO(GpxDACDettXEleF24[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODettXEleModf24[] tmp = new GpxDTODettXEleModf24[dacs.length];
		// Runs once with the empty result array and every source record before any of them is
		// converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// The position counter i keeps output order equal to input order; null entries become null
		// slots and an empty array returns an empty array.
		for (GpxDACDettXEleF24 item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTODettXEleModf24> toDTO(List<GpxDACDettXEleF24> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODettXEleModf24> list = new ArrayList<>(dacs.size());
		// Same one-time call as the array variant, made with the new list before it is filled.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDettXEleF24 item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTODettXEleModf24> toDTOList(GpxDACDettXEleF24[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODettXEleModf24> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDettXEleF24 item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTODettXEleModf24[] toDTOArray(List<GpxDACDettXEleF24> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODettXEleModf24[] tmp = new GpxDTODettXEleModf24[dacs.size()];
		// The array is sized from the list and filled in iteration order after this one-time call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACDettXEleF24 item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDettXEleF24 toDAC(GpxDTODettXEleModf24 dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACDettXEleF24 d = new GpxDACDettXEleF24();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The user-log DTOs are turned back into Long ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The child goes back through the nested mapper's toDAC, keeping the two directions
		// symmetric.
		d.setModf24dett(gpxModf24dettMapper.toDAC(dto.getModf24dett()));
		d.setTipo(dto.getTipo());
		d.setAnnoRif(dto.getAnnoRif());
		d.setCodEnte(dto.getCodEnte());
		d.setFlgSospeso(dto.getFlgSospeso());
		d.setCodTributo(dto.getCodTributo());
		d.setDescrizione(dto.getDescrizione());
		d.setTipoRL(dto.getTipoRL());
		d.setDebito(dto.getDebito());
		d.setCredito(dto.getCredito());
		// Runs after the direct copy of countUpd, so any value it sets takes precedence.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACDettXEleF24[] toDAC(GpxDTODettXEleModf24[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC batch methods have no loadUserLogCache step; each element goes through toDAC,
		// and null stays null.
		GpxDACDettXEleF24[] tmp = new GpxDACDettXEleF24[dtos.length];
		int i = 0;
		for (GpxDTODettXEleModf24 item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACDettXEleF24> toDAC(List<GpxDTODettXEleModf24> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// List capacity is preset to the input size; order follows the input list.
		List<GpxDACDettXEleF24> list = new ArrayList<>(dtos.size());
		for (GpxDTODettXEleModf24 item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACDettXEleF24> toDACList(GpxDTODettXEleModf24[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDettXEleF24> list = new ArrayList<>(dtos.length);
		for (GpxDTODettXEleModf24 item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACDettXEleF24[] toDACArray(List<GpxDTODettXEleModf24> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACDettXEleF24[] tmp = new GpxDACDettXEleF24[dtos.size()];
		int i = 0;
		for (GpxDTODettXEleModf24 item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDettXEleF24 copyFieldsFromDtoToDac(GpxDTODettXEleModf24 dto, GpxDACDettXEleF24 dac) throws WebException
	{
		// A null dto returns null and does not touch dac; otherwise dac must be non-null or the
		// first setter throws NullPointerException.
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
		// Replaces the existing child of dac with a newly mapped one instead of updating it.
		dac.setModf24dett(gpxModf24dettMapper.toDAC(dto.getModf24dett()));
		dac.setTipo(dto.getTipo());
		dac.setAnnoRif(dto.getAnnoRif());
		dac.setCodEnte(dto.getCodEnte());
		dac.setFlgSospeso(dto.getFlgSospeso());
		dac.setCodTributo(dto.getCodTributo());
		dac.setDescrizione(dto.getDescrizione());
		dac.setTipoRL(dto.getTipoRL());
		dac.setDebito(dto.getDebito());
		dac.setCredito(dto.getCredito());
		// The final step is the same as in toDAC; the returned object is the dac that was passed
		// in.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

