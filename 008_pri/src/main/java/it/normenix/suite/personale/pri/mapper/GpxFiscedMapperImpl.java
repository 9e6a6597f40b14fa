/*
 * Converts one pay-slip fiscal record between its data-access form and its transfer form, in both
 * directions, and builds every array and list variant from the single-object methods. In the read
 * direction toDTO asks cdtMapper.resolveProxy first, then copies audit fields, three references
 * reduced to lite keys, the amounts and the taxation labels, applying the two renamings declared
 * on the abstract mapper. In the write direction toDAC and copyFieldsFromDtoToDac copy the same
 * fields back, resolving each reference to its entity class, and both end with
 * CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFisced;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACFisced;
import it.saga.pubblici.personale.dac.GpxDACTassloc;
import it.saga.pubblici.personale.dac.GpxDACTipotass;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACFisced and GpxDTOFisced, in the form of the generated ones: null in, null out; lists and arrays
 * keep their order.
 */
public class GpxFiscedMapperImpl extends GpxFiscedMapper
{

	/**
	 * Each mapper builds its own instance through the MapStruct factory; it serves proxy
	 * resolution, user-log conversion, reference resolution and the batch call made by the
	 * read-direction collection methods.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container both ways: toMsgDTOContainer when reading, toMsgDacContainer
	 * when writing.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A non-null result from resolveProxy is returned as it is and the fresh object is dropped, so
	 * none of the copies below run for it; only a null result leads to the field-by-field fill.
	 */
	@Override
	public GpxDTOFisced toDTO(GpxDACFisced dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOFisced gpxDTOFisced = new GpxDTOFisced();
		GpxDTOFisced target = cdtMapper.resolveProxy(gpxDTOFisced, dac);
		if (target != null) {
			return target;
		}
		gpxDTOFisced.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOFisced.setCRUD(dac.getCRUD());
		gpxDTOFisced.setPkid(dac.getPkid());
		gpxDTOFisced.setDataIns(dac.getDataIns());
		// The two user ids are the only fields that go through the instance method
		// toCdtDTOUserLog; the write direction turns them back with resolve(..., Long.class).
		gpxDTOFisced.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOFisced.setDataUpd(dac.getDataUpd());
		gpxDTOFisced.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOFisced.setCountUpd(dac.getCountUpd());
		// Cedolino, tassloc and tipotass leave as lite keys from the static toCdtDTOPkLite rather
		// than as nested transfer objects, so no other entity mapper is called here.
		gpxDTOFisced.setCedolino(CdtMapper.toCdtDTOPkLite(dac.getCedolino()));
		gpxDTOFisced.setTassloc(CdtMapper.toCdtDTOPkLite(dac.getTassloc()));
		gpxDTOFisced.setTipotass(CdtMapper.toCdtDTOPkLite(dac.getTipotass()));
		gpxDTOFisced.setQtaAnno(dac.getQtaAnno());
		gpxDTOFisced.setImpImponibile(dac.getImpImponibile());
		gpxDTOFisced.setImpImponibnetto(dac.getImpImponibnetto());
		gpxDTOFisced.setImpImpostalorda(dac.getImpImpostalorda());
		gpxDTOFisced.setImpDetrazione(dac.getImpDetrazione());
		gpxDTOFisced.setImpImpostanetta(dac.getImpImpostanetta());
		gpxDTOFisced.setImpImpostadovuta(dac.getImpImpostadovuta());
		gpxDTOFisced.setCodTipotass(dac.getCodTipotass());
		gpxDTOFisced.setDesTipotass(dac.getDesTipotass());
		gpxDTOFisced.setFlgAcconto(dac.getFlgAcconto());
		// These two lines carry the @Mapping renamings of the abstract class: desEstesa fills
		// desTassazTot and prcTax fills prcTaxTot.
		gpxDTOFisced.setDesTassazTot(dac.getDesEstesa());
		gpxDTOFisced.setPrcTaxTot(dac.getPrcTax());
		// Runs last, after every field is set, so it works on the fully filled object.
		CdtMapper.resolveToString(gpxDTOFisced, dac);
		return gpxDTOFisced;
	}

	/**
	 * Array in, array out of the same length; a null element maps to a null entry, so [a, null, b]
	 * becomes [A, null, B].
	 */
	@Override
	public GpxDTOFisced[] toDTO(GpxDACFisced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFisced[] tmp = new GpxDTOFisced[dacs.length];
		// Called once with the still empty target and the whole source before any element is
		// mapped; only the read-direction collection methods make this call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFisced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same steps as the array form; the list is sized to dacs.size() up front and keeps the source
	 * order, null elements included.
	 */
	@Override
	public List<GpxDTOFisced> toDTO(List<GpxDACFisced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFisced> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFisced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array source, list result; same batch call first, then one toDTO per element in index order.
	 */
	@Override
	public List<GpxDTOFisced> toDTOList(GpxDACFisced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFisced> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFisced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List source, array result sized to dacs.size(); the counter i keeps each result at the index
	 * of its source element.
	 */
	@Override
	public GpxDTOFisced[] toDTOArray(List<GpxDACFisced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFisced[] tmp = new GpxDTOFisced[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFisced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new entity with no proxy check, unlike toDTO; cedolino, tassloc and tipotass are
	 * turned back into entities by resolve with their target class.
	 */
	@Override
	public GpxDACFisced toDAC(GpxDTOFisced dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACFisced d = new GpxDACFisced();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCedolino(cdtMapper.resolve(dto.getCedolino(), GpxDACCedolino.class));
		d.setTassloc(cdtMapper.resolve(dto.getTassloc(), GpxDACTassloc.class));
		d.setTipotass(cdtMapper.resolve(dto.getTipotass(), GpxDACTipotass.class));
		d.setQtaAnno(dto.getQtaAnno());
		d.setImpImponibile(dto.getImpImponibile());
		d.setImpImponibnetto(dto.getImpImponibnetto());
		d.setImpImpostalorda(dto.getImpImpostalorda());
		d.setImpDetrazione(dto.getImpDetrazione());
		d.setImpImpostanetta(dto.getImpImpostanetta());
		d.setImpImpostadovuta(dto.getImpImpostadovuta());
		d.setCodTipotass(dto.getCodTipotass());
		d.setDesTipotass(dto.getDesTipotass());
		d.setFlgAcconto(dto.getFlgAcconto());
		// prcTaxTot goes back into prcTax; desTassazTot is not copied back by this method, so a
		// value set on it stays on the transfer object.
		d.setPrcTax(dto.getPrcTaxTot());
		// Called after every field, countUpd included, so nothing it writes on d is overwritten by
		// the copies above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No batch call before this loop; each element goes through toDAC on its own and a null
	 * element stays null at its index.
	 */
	@Override
	public GpxDACFisced[] toDAC(GpxDTOFisced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFisced[] tmp = new GpxDACFisced[dtos.length];
		int i = 0;
		for (GpxDTOFisced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form of the array method above, sized to dtos.size() and keeping order.
	 */
	@Override
	public List<GpxDACFisced> toDAC(List<GpxDTOFisced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFisced> list = new ArrayList<>(dtos.size());
		for (GpxDTOFisced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array source, list result; one toDAC per element in index order.
	 */
	@Override
	public List<GpxDACFisced> toDACList(GpxDTOFisced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFisced> list = new ArrayList<>(dtos.length);
		for (GpxDTOFisced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List source, array result of the same size, filled in iteration order.
	 */
	@Override
	public GpxDACFisced[] toDACArray(List<GpxDTOFisced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFisced[] tmp = new GpxDACFisced[dtos.size()];
		int i = 0;
		for (GpxDTOFisced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Overwrites the given entity in place and returns it; a null dto returns null and leaves dac
	 * untouched, while a non-null dto needs a non-null dac because its setters are called
	 * directly.
	 */
	@Override
	public GpxDACFisced copyFieldsFromDtoToDac(GpxDTOFisced dto, GpxDACFisced dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Same field list and order as toDAC, so a field added to one of the two methods has to be
		// added to the other.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCedolino(cdtMapper.resolve(dto.getCedolino(), GpxDACCedolino.class));
		dac.setTassloc(cdtMapper.resolve(dto.getTassloc(), GpxDACTassloc.class));
		dac.setTipotass(cdtMapper.resolve(dto.getTipotass(), GpxDACTipotass.class));
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setImpImponibile(dto.getImpImponibile());
		dac.setImpImponibnetto(dto.getImpImponibnetto());
		dac.setImpImpostalorda(dto.getImpImpostalorda());
		dac.setImpDetrazione(dto.getImpDetrazione());
		dac.setImpImpostanetta(dto.getImpImpostanetta());
		dac.setImpImpostadovuta(dto.getImpImpostadovuta());
		dac.setCodTipotass(dto.getCodTipotass());
		dac.setDesTipotass(dto.getDesTipotass());
		dac.setFlgAcconto(dto.getFlgAcconto());
		dac.setPrcTax(dto.getPrcTaxTot());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
