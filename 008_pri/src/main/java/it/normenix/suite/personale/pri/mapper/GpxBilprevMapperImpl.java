/*
 * Converts records between GpxDACBilprev and GpxDTOBilprev in both directions, for single objects,
 * arrays and lists. Every collection method allocates its result at the input size and converts
 * element by element through toDTO or toDAC, so null elements stay null at their position. The
 * enteaz reference travels as a lightweight key object in the DTO and is resolved to a
 * GpxDACEnteaz in the DAC. Batches toward DTOs call loadUserLogCache once before the loop.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOBilprev;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACBilprev and GpxDTOBilprev, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxBilprevMapperImpl extends GpxBilprevMapper
{

	/**
	 * Built by MapStruct's Mappers factory, one per instance of this class, and used for proxies,
	 * user logs and references.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Returns null for null. resolveProxy gets the first chance to supply the result; when it
	 * returns null, the fields are copied. The user ids become user-log values, enteaz passes
	 * through the static toCdtDTOPkLite, and the year, month, flag, date and state fields are
	 * copied as they are.
	 */
	@Override
	public GpxDTOBilprev toDTO(GpxDACBilprev dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOBilprev gpxDTOBilprev = new GpxDTOBilprev();
		GpxDTOBilprev target = cdtMapper.resolveProxy(gpxDTOBilprev, dac);
		if (target != null) {
			return target;
		}
		gpxDTOBilprev.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOBilprev.setCRUD(dac.getCRUD());
		gpxDTOBilprev.setPkid(dac.getPkid());
		gpxDTOBilprev.setDataIns(dac.getDataIns());
		gpxDTOBilprev.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOBilprev.setDataUpd(dac.getDataUpd());
		gpxDTOBilprev.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOBilprev.setCountUpd(dac.getCountUpd());
		gpxDTOBilprev.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOBilprev.setQtaAnnoprev(dac.getQtaAnnoprev());
		gpxDTOBilprev.setQtaAnno(dac.getQtaAnno());
		gpxDTOBilprev.setFlgDettmese(dac.getFlgDettmese());
		gpxDTOBilprev.setDtaRifcalcolo(dac.getDtaRifcalcolo());
		gpxDTOBilprev.setQtaMeseini(dac.getQtaMeseini());
		gpxDTOBilprev.setCodStato(dac.getCodStato());
		gpxDTOBilprev.setFlgDataRif(dac.getFlgDataRif());
		// Called only after all setters, with the completed DTO and its source.
		CdtMapper.resolveToString(gpxDTOBilprev, dac);
		return gpxDTOBilprev;
	}

	/**
	 * Keeps length and order; for example a two-element input with a null first element yields
	 * [null, B]. Empty in gives empty out.
	 */
	@Override
	public GpxDTOBilprev[] toDTO(GpxDACBilprev[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOBilprev[] tmp = new GpxDTOBilprev[dacs.length];
		// A single call per batch, made while the result is still unfilled and before the first
		// toDTO.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACBilprev item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List variant with the same guarantees; the ArrayList capacity is the input size.
	 */
	@Override
	public List<GpxDTOBilprev> toDTO(List<GpxDACBilprev> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOBilprev> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACBilprev item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out; identical per-element handling and cache call.
	 */
	@Override
	public List<GpxDTOBilprev> toDTOList(GpxDACBilprev[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOBilprev> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACBilprev item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOBilprev[] toDTOArray(List<GpxDACBilprev> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOBilprev[] tmp = new GpxDTOBilprev[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACBilprev item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * For a non-null DTO, always returns a newly built DAC; there is no proxy step. enteaz is
	 * resolved to GpxDACEnteaz and the user ids to Long.
	 */
	@Override
	public GpxDACBilprev toDAC(GpxDTOBilprev dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACBilprev d = new GpxDACBilprev();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setQtaAnnoprev(dto.getQtaAnnoprev());
		d.setQtaAnno(dto.getQtaAnno());
		d.setFlgDettmese(dto.getFlgDettmese());
		d.setDtaRifcalcolo(dto.getDtaRifcalcolo());
		d.setQtaMeseini(dto.getQtaMeseini());
		d.setCodStato(dto.getCodStato());
		d.setFlgDataRif(dto.getFlgDataRif());
		// Runs after countUpd has been set from the DTO, so it has the final say on that field.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Same shape as the DTO batches, without any user-log cache call.
	 */
	@Override
	public GpxDACBilprev[] toDAC(GpxDTOBilprev[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACBilprev[] tmp = new GpxDACBilprev[dtos.length];
		int i = 0;
		for (GpxDTOBilprev item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACBilprev> toDAC(List<GpxDTOBilprev> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACBilprev> list = new ArrayList<>(dtos.size());
		for (GpxDTOBilprev item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACBilprev> toDACList(GpxDTOBilprev[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACBilprev> list = new ArrayList<>(dtos.length);
		for (GpxDTOBilprev item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * The target array is sized from dtos.size(), and the index counter writes items in list
	 * order.
	 */
	@Override
	public GpxDACBilprev[] toDACArray(List<GpxDTOBilprev> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACBilprev[] tmp = new GpxDACBilprev[dtos.size()];
		int i = 0;
		for (GpxDTOBilprev item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies the toDAC field set onto the supplied dac and returns it. A null dto returns null
	 * with dac unchanged. The dac must not be null when dto is present, or the first setter throws
	 * NullPointerException.
	 */
	@Override
	public GpxDACBilprev copyFieldsFromDtoToDac(GpxDTOBilprev dto, GpxDACBilprev dac) throws WebException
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
		dac.setQtaAnnoprev(dto.getQtaAnnoprev());
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setFlgDettmese(dto.getFlgDettmese());
		dac.setDtaRifcalcolo(dto.getDtaRifcalcolo());
		dac.setQtaMeseini(dto.getQtaMeseini());
		dac.setCodStato(dto.getCodStato());
		dac.setFlgDataRif(dto.getFlgDataRif());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
