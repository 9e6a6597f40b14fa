/*
 * Converts contribution rows between GpxDACSocced and the extended DTO, one record at a time or as
 * arrays and lists. Every collection method hands each element to the single-record method for its
 * direction, so a null element becomes a null entry at the same position. DTO-bound conversion
 * first tries CdtMapper.resolveProxy and returns its result whenever it is non-null; otherwise it
 * copies field by field and finishes with resolveToString. DAC-bound conversion copies field by
 * field, rebuilds linked records from their references through cdtMapper.resolve, and finishes
 * with resolveCountUpd. Only the DTO-bound collection methods call loadUserLogCache, always before
 * any element is converted.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSoccedEsteso;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACQualxpos;
import it.saga.pubblici.personale.dac.GpxDACRegcont;
import it.saga.pubblici.personale.dac.GpxDACSocced;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACSocced and GpxDTOSoccedEsteso, in the form of the generated ones: the contribution as shown and its rate; null in, null out;
 * lists and arrays keep their order.
 */
public class GpxSoccedEstesoMapperImpl extends GpxSoccedEstesoMapper
{

	/**
	 * Helper mappers are fetched once per instance from MapStruct's Mappers factory at
	 * construction and reused by every single-record conversion.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOSoccedEsteso toDTO(GpxDACSocced dac) throws WebException
	{
		// A null source yields null, and the collection methods rely on this to turn null elements
		// into null entries instead of failing.
		if (dac == null) {
			return null;
		}
		GpxDTOSoccedEsteso gpxDTO = new GpxDTOSoccedEsteso();
		// The empty DTO and the source go to resolveProxy first; when it returns an object, that
		// object is the result and none of the field copies below run, so nothing added further
		// down applies on that path.
		GpxDTOSoccedEsteso target = cdtMapper.resolveProxy(gpxDTO, dac);
		if (target != null) {
			return target;
		}
		gpxDTO.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTO.setCRUD(dac.getCRUD());
		gpxDTO.setPkid(dac.getPkid());
		gpxDTO.setDataIns(dac.getDataIns());
		// The DAC stores the inserting user as a key, and the DTO receives the user-log object
		// that toCdtDTOUserLog builds from it; the updating user is handled the same way two lines
		// below.
		gpxDTO.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTO.setDataUpd(dac.getDataUpd());
		gpxDTO.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTO.setCountUpd(dac.getCountUpd());
		gpxDTO.setQtaAnnocomp(dac.getQtaAnnocomp());
		gpxDTO.setImpImponibprimo(dac.getImpImponibprimo());
		gpxDTO.setImpImponibultimo(dac.getImpImponibultimo());
		gpxDTO.setImpTrattenuta(dac.getImpTrattenuta());
		gpxDTO.setImpMinimale(dac.getImpMinimale());
		gpxDTO.setQtaPerminimale(dac.getQtaPerminimale());
		gpxDTO.setCodTpminimale(dac.getCodTpminimale());
		// These two lines carry the renames declared on the abstract mapper: the extended
		// description lands in desContribTot and the maximum rate in maxPrc.
		gpxDTO.setDesContribTot(dac.getDesEstesa());
		gpxDTO.setMaxPrc(dac.getPrcMax());
		// The four linked records reach the DTO as references produced by the static
		// CdtMapper.toCdtDTOPkLite rather than through a nested mapper; toDAC turns them back into
		// DAC objects with cdtMapper.resolve.
		gpxDTO.setCedolino(CdtMapper.toCdtDTOPkLite(dac.getCedolino()));
		gpxDTO.setContrib(CdtMapper.toCdtDTOPkLite(dac.getContrib()));
		gpxDTO.setQualxpos(CdtMapper.toCdtDTOPkLite(dac.getQualxpos()));
		gpxDTO.setRegcont(CdtMapper.toCdtDTOPkLite(dac.getRegcont()));
		gpxDTO.setCodTiposociale(dac.getCodTiposociale());
		gpxDTO.setCodIstituto(dac.getCodIstituto());
		gpxDTO.setCodContributo(dac.getCodContributo());
		gpxDTO.setDesContributo(dac.getDesContributo());
		gpxDTO.setDtaInizio(dac.getDtaInizio());
		gpxDTO.setDtaFine(dac.getDtaFine());
		gpxDTO.setFlgCalconguaglio(dac.getFlgCalconguaglio());
		gpxDTO.setImpTrattprogcong(dac.getImpTrattprogcong());
		// Runs after every setter, so it receives the fully filled DTO alongside its source; the
		// method returns gpxDTO itself, not any value from this call.
		CdtMapper.resolveToString(gpxDTO, dac);
		return gpxDTO;
	}

	@Override
	public GpxDTOSoccedEsteso[] toDTO(GpxDACSocced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The output array has the source's length and i moves in step with the for-each, so
		// source element k lands at position k; for example {a, null, b} gives {dto(a), null,
		// dto(b)}.
		GpxDTOSoccedEsteso[] tmp = new GpxDTOSoccedEsteso[dacs.length];
		// Called once, with the still-empty array and every source, before the loop, so it has run
		// before any per-item toDTO reaches toCdtDTOUserLog.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACSocced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOSoccedEsteso> toDTO(List<GpxDACSocced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity is set to the source size so the list does not grow while adding, and order
		// follows the source's iterator.
		List<GpxDTOSoccedEsteso> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACSocced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOSoccedEsteso> toDTOList(GpxDACSocced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOSoccedEsteso> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACSocced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOSoccedEsteso[] toDTOArray(List<GpxDACSocced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Same flow as the array overload, but the length comes from the list's size() and
		// elements follow its iteration order.
		GpxDTOSoccedEsteso[] tmp = new GpxDTOSoccedEsteso[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACSocced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACSocced toDAC(GpxDTOSoccedEsteso dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// DAC-bound conversion builds a fresh DAC on every non-null call and never goes through
		// resolveProxy.
		GpxDACSocced d = new GpxDACSocced();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Audit users go back from their DTO form to plain Long keys through cdtMapper.resolve.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setQtaAnnocomp(dto.getQtaAnnocomp());
		d.setImpImponibprimo(dto.getImpImponibprimo());
		d.setImpImponibultimo(dto.getImpImponibultimo());
		d.setImpTrattenuta(dto.getImpTrattenuta());
		d.setImpMinimale(dto.getImpMinimale());
		d.setQtaPerminimale(dto.getQtaPerminimale());
		d.setCodTpminimale(dto.getCodTpminimale());
		// Only the rate is brought back, under its DAC name prcMax; no setter here writes the
		// extended description, so desContribTot travels in the DTO direction only.
		d.setPrcMax(dto.getMaxPrc());
		// Each linked record is rebuilt from its DTO reference through cdtMapper.resolve, with the
		// matching DAC class passed explicitly for each link.
		d.setCedolino(cdtMapper.resolve(dto.getCedolino(), GpxDACCedolino.class));
		d.setContrib(cdtMapper.resolve(dto.getContrib(), GpxDACContrib.class));
		d.setQualxpos(cdtMapper.resolve(dto.getQualxpos(), GpxDACQualxpos.class));
		d.setRegcont(cdtMapper.resolve(dto.getRegcont(), GpxDACRegcont.class));
		d.setCodTiposociale(dto.getCodTiposociale());
		d.setCodIstituto(dto.getCodIstituto());
		d.setCodContributo(dto.getCodContributo());
		d.setDesContributo(dto.getDesContributo());
		d.setDtaInizio(dto.getDtaInizio());
		d.setDtaFine(dto.getDtaFine());
		d.setFlgCalconguaglio(dto.getFlgCalconguaglio());
		d.setImpTrattprogcong(dto.getImpTrattprogcong());
		// Called last, after countUpd has been copied plainly above, so whatever it sets on d is
		// not overwritten by a later setter.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACSocced[] toDAC(GpxDTOSoccedEsteso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The reverse collection methods load no cache; each element goes through toDAC and keeps
		// its index, nulls included.
		GpxDACSocced[] tmp = new GpxDACSocced[dtos.length];
		int i = 0;
		for (GpxDTOSoccedEsteso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACSocced> toDAC(List<GpxDTOSoccedEsteso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACSocced> list = new ArrayList<>(dtos.size());
		for (GpxDTOSoccedEsteso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACSocced> toDACList(GpxDTOSoccedEsteso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACSocced> list = new ArrayList<>(dtos.length);
		for (GpxDTOSoccedEsteso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACSocced[] toDACArray(List<GpxDTOSoccedEsteso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACSocced[] tmp = new GpxDACSocced[dtos.size()];
		int i = 0;
		for (GpxDTOSoccedEsteso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACSocced copyFieldsFromDtoToDac(GpxDTOSoccedEsteso dto, GpxDACSocced dac) throws WebException
	{
		// Makes the same copies as toDAC, but onto the caller's dac instead of a new object; with
		// a non-null dto, dac must be non-null because setters are called on it at once. A null
		// dto returns null and leaves dac unchanged.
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
		dac.setQtaAnnocomp(dto.getQtaAnnocomp());
		dac.setImpImponibprimo(dto.getImpImponibprimo());
		dac.setImpImponibultimo(dto.getImpImponibultimo());
		dac.setImpTrattenuta(dto.getImpTrattenuta());
		dac.setImpMinimale(dto.getImpMinimale());
		dac.setQtaPerminimale(dto.getQtaPerminimale());
		dac.setCodTpminimale(dto.getCodTpminimale());
		dac.setPrcMax(dto.getMaxPrc());
		dac.setCedolino(cdtMapper.resolve(dto.getCedolino(), GpxDACCedolino.class));
		dac.setContrib(cdtMapper.resolve(dto.getContrib(), GpxDACContrib.class));
		dac.setQualxpos(cdtMapper.resolve(dto.getQualxpos(), GpxDACQualxpos.class));
		dac.setRegcont(cdtMapper.resolve(dto.getRegcont(), GpxDACRegcont.class));
		dac.setCodTiposociale(dto.getCodTiposociale());
		dac.setCodIstituto(dto.getCodIstituto());
		dac.setCodContributo(dto.getCodContributo());
		dac.setDesContributo(dto.getDesContributo());
		dac.setDtaInizio(dto.getDtaInizio());
		dac.setDtaFine(dto.getDtaFine());
		dac.setFlgCalconguaglio(dto.getFlgCalconguaglio());
		dac.setImpTrattprogcong(dto.getImpTrattprogcong());
		// Kept last here as in toDAC, so the plain countUpd copy above cannot override it.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
