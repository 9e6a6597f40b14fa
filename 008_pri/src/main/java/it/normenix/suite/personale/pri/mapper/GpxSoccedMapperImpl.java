/*
 * Converts GpxDACSocced records to and from GpxDTOSocced, singly, as arrays and as lists, with the
 * same field set and flow as the extended variant but a different DTO type. Collection methods
 * size their output to the input, walk it in order and hand each element to the single-record
 * method, so nulls stay in place. Toward the DTO, resolveProxy gets the first chance to supply the
 * result; otherwise the fields are copied and resolveToString runs last. Toward the DAC, links are
 * resolved back into DAC objects and resolveCountUpd runs last, while loadUserLogCache is called
 * only by the DTO-bound collection methods.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOSocced;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACQualxpos;
import it.saga.pubblici.personale.dac.GpxDACRegcont;
import it.saga.pubblici.personale.dac.GpxDACSocced;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACSocced and GpxDTOSocced, in the form of the generated ones: null in, null out; lists and arrays
 * keep their order.
 */
public class GpxSoccedMapperImpl extends GpxSoccedMapper
{

	/**
	 * Both helpers come from MapStruct's Mappers factory when the instance is built: cdtMapper
	 * serves audit users, proxies and links, and msgMessagesMapper serves the message container.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOSocced toDTO(GpxDACSocced dac) throws WebException
	{
		// Returning null here is what lets every collection method below pass null elements
		// straight through.
		if (dac == null) {
			return null;
		}
		GpxDTOSocced gpxDTOSocced = new GpxDTOSocced();
		// A non-null result from resolveProxy replaces the whole conversion: the new DTO is
		// discarded, and none of the field copies, including the two renamed ones, are applied to
		// what is returned.
		GpxDTOSocced target = cdtMapper.resolveProxy(gpxDTOSocced, dac);
		if (target != null) {
			return target;
		}
		// Messages go through their own mapper into the DTO container type instead of being
		// assigned as they are.
		gpxDTOSocced.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOSocced.setCRUD(dac.getCRUD());
		gpxDTOSocced.setPkid(dac.getPkid());
		gpxDTOSocced.setDataIns(dac.getDataIns());
		// Audit users change shape here: the DAC side holds user keys and the DTO side holds
		// user-log objects made by toCdtDTOUserLog.
		gpxDTOSocced.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOSocced.setDataUpd(dac.getDataUpd());
		gpxDTOSocced.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOSocced.setCountUpd(dac.getCountUpd());
		// The four linked records are reduced to references by the static toCdtDTOPkLite, with no
		// nested mapper involved.
		gpxDTOSocced.setCedolino(CdtMapper.toCdtDTOPkLite(dac.getCedolino()));
		gpxDTOSocced.setContrib(CdtMapper.toCdtDTOPkLite(dac.getContrib()));
		gpxDTOSocced.setQualxpos(CdtMapper.toCdtDTOPkLite(dac.getQualxpos()));
		gpxDTOSocced.setRegcont(CdtMapper.toCdtDTOPkLite(dac.getRegcont()));
		gpxDTOSocced.setQtaAnnocomp(dac.getQtaAnnocomp());
		gpxDTOSocced.setImpImponibprimo(dac.getImpImponibprimo());
		gpxDTOSocced.setImpImponibultimo(dac.getImpImponibultimo());
		gpxDTOSocced.setImpTrattenuta(dac.getImpTrattenuta());
		gpxDTOSocced.setImpMinimale(dac.getImpMinimale());
		gpxDTOSocced.setQtaPerminimale(dac.getQtaPerminimale());
		gpxDTOSocced.setCodTpminimale(dac.getCodTpminimale());
		gpxDTOSocced.setCodTiposociale(dac.getCodTiposociale());
		gpxDTOSocced.setCodIstituto(dac.getCodIstituto());
		gpxDTOSocced.setCodContributo(dac.getCodContributo());
		gpxDTOSocced.setDesContributo(dac.getDesContributo());
		gpxDTOSocced.setDtaInizio(dac.getDtaInizio());
		gpxDTOSocced.setDtaFine(dac.getDtaFine());
		gpxDTOSocced.setFlgCalconguaglio(dac.getFlgCalconguaglio());
		gpxDTOSocced.setImpTrattprogcong(dac.getImpTrattprogcong());
		// These are the two renamed properties from the abstract mapper: desEstesa feeds
		// desContribTot and prcMax feeds maxPrc.
		gpxDTOSocced.setDesContribTot(dac.getDesEstesa());
		gpxDTOSocced.setMaxPrc(dac.getPrcMax());
		// Must stay after the setters so it sees the completed DTO; its outcome is not assigned,
		// and gpxDTOSocced itself is returned.
		CdtMapper.resolveToString(gpxDTOSocced, dac);
		return gpxDTOSocced;
	}

	@Override
	public GpxDTOSocced[] toDTO(GpxDACSocced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOSocced[] tmp = new GpxDTOSocced[dacs.length];
		// Runs once per call, with the empty target array and all sources and ahead of the loop,
		// so it precedes every toCdtDTOUserLog call made by the per-item conversions.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// With input {x, null} the result is {dto(x), null}, because i advances once per element
		// and positions therefore match the source.
		for (GpxDACSocced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOSocced> toDTO(List<GpxDACSocced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Lists follow the same steps: the cache is loaded once, then each element is converted in
		// iteration order into a list presized to the source.
		List<GpxDTOSocced> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACSocced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOSocced> toDTOList(GpxDACSocced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOSocced> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACSocced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOSocced[] toDTOArray(List<GpxDACSocced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The list's size() fixes the array length, and elements land in iteration order.
		GpxDTOSocced[] tmp = new GpxDTOSocced[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACSocced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACSocced toDAC(GpxDTOSocced dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A fresh DAC is built each time; unlike toDTO, this direction has no proxy step.
		GpxDACSocced d = new GpxDACSocced();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User-log DTOs are turned back into Long keys by cdtMapper.resolve.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Each reference is resolved into its own DAC class, which is named explicitly for each
		// link.
		d.setCedolino(cdtMapper.resolve(dto.getCedolino(), GpxDACCedolino.class));
		d.setContrib(cdtMapper.resolve(dto.getContrib(), GpxDACContrib.class));
		d.setQualxpos(cdtMapper.resolve(dto.getQualxpos(), GpxDACQualxpos.class));
		d.setRegcont(cdtMapper.resolve(dto.getRegcont(), GpxDACRegcont.class));
		d.setQtaAnnocomp(dto.getQtaAnnocomp());
		d.setImpImponibprimo(dto.getImpImponibprimo());
		d.setImpImponibultimo(dto.getImpImponibultimo());
		d.setImpTrattenuta(dto.getImpTrattenuta());
		d.setImpMinimale(dto.getImpMinimale());
		d.setQtaPerminimale(dto.getQtaPerminimale());
		d.setCodTpminimale(dto.getCodTpminimale());
		d.setCodTiposociale(dto.getCodTiposociale());
		d.setCodIstituto(dto.getCodIstituto());
		d.setCodContributo(dto.getCodContributo());
		d.setDesContributo(dto.getDesContributo());
		d.setDtaInizio(dto.getDtaInizio());
		d.setDtaFine(dto.getDtaFine());
		d.setFlgCalconguaglio(dto.getFlgCalconguaglio());
		d.setImpTrattprogcong(dto.getImpTrattprogcong());
		// Only maxPrc is mapped back, into prcMax; desContribTot has no setter call in this
		// direction.
		d.setPrcMax(dto.getMaxPrc());
		// This is the last step, after the plain countUpd copy, so nothing written afterwards
		// overrides it.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACSocced[] toDAC(GpxDTOSocced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No cache is loaded toward the DAC; the loop keeps positions and passes nulls on through
		// toDAC.
		GpxDACSocced[] tmp = new GpxDACSocced[dtos.length];
		int i = 0;
		for (GpxDTOSocced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACSocced> toDAC(List<GpxDTOSocced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACSocced> list = new ArrayList<>(dtos.size());
		for (GpxDTOSocced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACSocced> toDACList(GpxDTOSocced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACSocced> list = new ArrayList<>(dtos.length);
		for (GpxDTOSocced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACSocced[] toDACArray(List<GpxDTOSocced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACSocced[] tmp = new GpxDACSocced[dtos.size()];
		int i = 0;
		for (GpxDTOSocced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACSocced copyFieldsFromDtoToDac(GpxDTOSocced dto, GpxDACSocced dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Writes into the caller's dac, which must be non-null whenever dto is non-null because it
		// is used at once; the field set matches toDAC.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCedolino(cdtMapper.resolve(dto.getCedolino(), GpxDACCedolino.class));
		dac.setContrib(cdtMapper.resolve(dto.getContrib(), GpxDACContrib.class));
		dac.setQualxpos(cdtMapper.resolve(dto.getQualxpos(), GpxDACQualxpos.class));
		dac.setRegcont(cdtMapper.resolve(dto.getRegcont(), GpxDACRegcont.class));
		dac.setQtaAnnocomp(dto.getQtaAnnocomp());
		dac.setImpImponibprimo(dto.getImpImponibprimo());
		dac.setImpImponibultimo(dto.getImpImponibultimo());
		dac.setImpTrattenuta(dto.getImpTrattenuta());
		dac.setImpMinimale(dto.getImpMinimale());
		dac.setQtaPerminimale(dto.getQtaPerminimale());
		dac.setCodTpminimale(dto.getCodTpminimale());
		dac.setCodTiposociale(dto.getCodTiposociale());
		dac.setCodIstituto(dto.getCodIstituto());
		dac.setCodContributo(dto.getCodContributo());
		dac.setDesContributo(dto.getDesContributo());
		dac.setDtaInizio(dto.getDtaInizio());
		dac.setDtaFine(dto.getDtaFine());
		dac.setFlgCalconguaglio(dto.getFlgCalconguaglio());
		dac.setImpTrattprogcong(dto.getImpTrattprogcong());
		dac.setPrcMax(dto.getMaxPrc());
		// Also last here, mirroring toDAC.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
