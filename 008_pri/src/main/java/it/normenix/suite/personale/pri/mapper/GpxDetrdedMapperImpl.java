/*
 * Converts detraction and deduction rows between GpxDACDetrded and GpxDTODetrded, singly and in
 * arrays or lists. Collection methods iterate in input order and delegate each element to toDTO or
 * toDAC; the DTO-bound ones load the user-log cache once, before the loop. The link to the local
 * taxation goes out as a key-only reference and comes back resolved into a GpxDACTassloc through
 * cdtMapper. copyFieldsFromDtoToDac applies the toDAC copies to an existing DAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODetrded;
import it.saga.pubblici.personale.dac.GpxDACTassloc;
import it.saga.pubblici.personale.dac.GpxDACDetrded;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACDetrded and GpxDTODetrded, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxDetrdedMapperImpl extends GpxDetrdedMapper
{

	/**
	 * Both helpers come from MapStruct's Mappers factory at construction. All conversions in the
	 * instance share them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTODetrded toDTO(GpxDACDetrded dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		// The empty DTO is passed to resolveProxy, so it has to exist before the check.
		GpxDTODetrded gpxDTODetrded = new GpxDTODetrded();
		GpxDTODetrded target = cdtMapper.resolveProxy(gpxDTODetrded, dac);
		// If resolveProxy hands back an object, it is returned as is: no fields are copied and
		// resolveToString is skipped.
		if (target != null) {
			return target;
		}
		gpxDTODetrded.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTODetrded.setCRUD(dac.getCRUD());
		gpxDTODetrded.setPkid(dac.getPkid());
		gpxDTODetrded.setDataIns(dac.getDataIns());
		// User ids become CdtDTOUserLog objects here. toDAC resolves them back to Long.
		gpxDTODetrded.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTODetrded.setDataUpd(dac.getDataUpd());
		gpxDTODetrded.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTODetrded.setCountUpd(dac.getCountUpd());
		gpxDTODetrded.setQtaAnno(dac.getQtaAnno());
		gpxDTODetrded.setCodNatura(dac.getCodNatura());
		gpxDTODetrded.setCodTipo(dac.getCodTipo());
		gpxDTODetrded.setDesNatura(dac.getDesNatura());
		gpxDTODetrded.setImpDa(dac.getImpDa());
		gpxDTODetrded.setImpFinoa(dac.getImpFinoa());
		gpxDTODetrded.setPrcDetronere(dac.getPrcDetronere());
		// Only the taxation's key travels in the DTO, through the static toCdtDTOPkLite.
		gpxDTODetrded.setTassloc(CdtMapper.toCdtDTOPkLite(dac.getTassloc()));
		// This runs after every setter, so it receives the complete DTO together with its source.
		CdtMapper.resolveToString(gpxDTODetrded, dac);
		return gpxDTODetrded;
	}

	@Override
	public GpxDTODetrded[] toDTO(GpxDACDetrded[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODetrded[] tmp = new GpxDTODetrded[dacs.length];
		// The cache call gets the all-null target array and the whole source before any toDTO
		// call, and so before any toCdtDTOUserLog lookup.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// Each element fills the next index, so three inputs give three outputs in the same order.
		// A null input element leaves a null slot.
		for (GpxDACDetrded item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTODetrded> toDTO(List<GpxDACDetrded> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODetrded> list = new ArrayList<>(dacs.size());
		// As with arrays, the cache is loaded with the still-empty list before the elements are
		// added.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDetrded item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTODetrded> toDTOList(GpxDACDetrded[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODetrded> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDetrded item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTODetrded[] toDTOArray(List<GpxDACDetrded> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODetrded[] tmp = new GpxDTODetrded[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACDetrded item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDetrded toDAC(GpxDTODetrded dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A fresh DAC is built. This direction has no proxy check.
		GpxDACDetrded d = new GpxDACDetrded();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setQtaAnno(dto.getQtaAnno());
		d.setCodNatura(dto.getCodNatura());
		d.setCodTipo(dto.getCodTipo());
		d.setDesNatura(dto.getDesNatura());
		d.setImpDa(dto.getImpDa());
		d.setImpFinoa(dto.getImpFinoa());
		d.setPrcDetronere(dto.getPrcDetronere());
		// The taxation reference is resolved back into a full GpxDACTassloc. The ordinary columns
		// above pass through unchanged.
		d.setTassloc(cdtMapper.resolve(dto.getTassloc(), GpxDACTassloc.class));
		// This is called after all fields, countUpd included, have been set, so it sees the
		// finished DAC and nothing later overwrites its changes.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACDetrded[] toDAC(GpxDTODetrded[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No cache is loaded for DTO-to-DAC. Order and length follow the input, and null elements
		// stay null.
		GpxDACDetrded[] tmp = new GpxDACDetrded[dtos.length];
		int i = 0;
		for (GpxDTODetrded item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACDetrded> toDAC(List<GpxDTODetrded> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDetrded> list = new ArrayList<>(dtos.size());
		for (GpxDTODetrded item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACDetrded> toDACList(GpxDTODetrded[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDetrded> list = new ArrayList<>(dtos.length);
		for (GpxDTODetrded item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACDetrded[] toDACArray(List<GpxDTODetrded> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACDetrded[] tmp = new GpxDACDetrded[dtos.size()];
		int i = 0;
		for (GpxDTODetrded item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDetrded copyFieldsFromDtoToDac(GpxDTODetrded dto, GpxDACDetrded dac) throws WebException
	{
		// When dto is non-null, dac must be non-null, or the first setter throws a
		// NullPointerException.
		if (dto == null) {
			return null;
		}
		// The same fields as in toDAC are overwritten in the same order, and resolveCountUpd again
		// comes last.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setCodNatura(dto.getCodNatura());
		dac.setCodTipo(dto.getCodTipo());
		dac.setDesNatura(dto.getDesNatura());
		dac.setImpDa(dto.getImpDa());
		dac.setImpFinoa(dto.getImpFinoa());
		dac.setPrcDetronere(dto.getPrcDetronere());
		dac.setTassloc(cdtMapper.resolve(dto.getTassloc(), GpxDACTassloc.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
