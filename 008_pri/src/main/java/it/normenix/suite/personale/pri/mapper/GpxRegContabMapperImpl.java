/*
 * Converts accounting rules between the persistence object GpxDACRegcontab and the transfer object
 * GpxDTORegContab in both directions, for single items, arrays and lists. Every plural method
 * hands each element to the single-item toDTO or toDAC, so the per-field rules live in those two
 * methods and in copyFieldsFromDtoToDac. copyFieldsFromDtoToDac repeats toDAC's assignments onto
 * an object the caller supplies. Going to the DTO, linked records become key references through
 * the static CdtMapper.toCdtDTOPkLite, and user ids become user-log objects. Going back,
 * cdtMapper.resolve turns each reference into the named DAC class, or into a Long for user ids.
 * The two helper mappers are the only state, and nothing reassigns them.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORegContab;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGrpperscontab;
import it.saga.pubblici.personale.dac.GpxDACRegcontab;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACTpritenute;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACRegcontab and GpxDTORegContab, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxRegContabMapperImpl extends GpxRegContabMapper
{

	/**
	 * Helper mappers obtained through MapStruct's Mappers.getMapper when this object is built;
	 * each instance of this class holds its own pair, and every method below reads them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Builds one DTO. The empty DTO is first offered to cdtMapper.resolveProxy together with the
	 * source. A non-null answer is returned as it is, and none of the copies below run, so a field
	 * added here is not applied on that path.
	 */
	@Override
	public GpxDTORegContab toDTO(GpxDACRegcontab dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTORegContab gpxDTORegContab = new GpxDTORegContab();
		GpxDTORegContab target = cdtMapper.resolveProxy(gpxDTORegContab, dac);
		if (target != null) {
			return target;
		}
		// Messages go through msgMessagesMapper into the DTO container type instead of being set
		// directly.
		gpxDTORegContab.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTORegContab.setCRUD(dac.getCRUD());
		gpxDTORegContab.setPkid(dac.getPkid());
		gpxDTORegContab.setDataIns(dac.getDataIns());
		// The insert and update user ids use the instance method toCdtDTOUserLog, while the linked
		// records further down use the static toCdtDTOPkLite.
		gpxDTORegContab.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTORegContab.setDataUpd(dac.getDataUpd());
		gpxDTORegContab.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTORegContab.setCountUpd(dac.getCountUpd());
		// The year, the five codes and the three flags are copied unchanged, with no conversion or
		// check.
		gpxDTORegContab.setQtaAnno(dac.getQtaAnno());
		gpxDTORegContab.setCodTipodip(dac.getCodTipodip());
		gpxDTORegContab.setCodDipendente(dac.getCodDipendente());
		gpxDTORegContab.setCodTipoele(dac.getCodTipoele());
		gpxDTORegContab.setCodElemento(dac.getCodElemento());
		gpxDTORegContab.setCodParte(dac.getCodParte());
		gpxDTORegContab.setFlgSospeso(dac.getFlgSospeso());
		gpxDTORegContab.setFlgRipart(dac.getFlgRipart());
		gpxDTORegContab.setFlgSospesoripart(dac.getFlgSospesoripart());
		// Each of the sixteen linked records becomes a key reference through the static
		// toCdtDTOPkLite. The main references and their split counterparts (the …ripart and
		// …ripsiopealt fields) are read from separate getters and mapped independently.
		gpxDTORegContab.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTORegContab.setContrib(CdtMapper.toCdtDTOPkLite(dac.getContrib()));
		gpxDTORegContab.setTipotass(CdtMapper.toCdtDTOPkLite(dac.getTipotass()));
		gpxDTORegContab.setValgrvox(CdtMapper.toCdtDTOPkLite(dac.getValgrvox()));
		gpxDTORegContab.setGrpperscontab(CdtMapper.toCdtDTOPkLite(dac.getGrpperscontab()));
		gpxDTORegContab.setCapitolo(CdtMapper.toCdtDTOPkLite(dac.getCapitolo()));
		gpxDTORegContab.setAccimp(CdtMapper.toCdtDTOPkLite(dac.getAccimp()));
		gpxDTORegContab.setBeneficiario(CdtMapper.toCdtDTOPkLite(dac.getBeneficiario()));
		gpxDTORegContab.setCapitoloripart(CdtMapper.toCdtDTOPkLite(dac.getCapitoloripart()));
		gpxDTORegContab.setAccimpripart(CdtMapper.toCdtDTOPkLite(dac.getAccimpripart()));
		gpxDTORegContab.setBenripart(CdtMapper.toCdtDTOPkLite(dac.getBenripart()));
		gpxDTORegContab.setTipovoci(CdtMapper.toCdtDTOPkLite(dac.getTipovoci()));
		gpxDTORegContab.setTipovociripart(CdtMapper.toCdtDTOPkLite(dac.getTipovociripart()));
		gpxDTORegContab.setTipovocisiopealt(CdtMapper.toCdtDTOPkLite(dac.getTipovocisiopealt()));
		gpxDTORegContab.setTipovociripsiopealt(CdtMapper.toCdtDTOPkLite(dac.getTipovociripsiopealt()));
		gpxDTORegContab.setTpritenute(CdtMapper.toCdtDTOPkLite(dac.getTpritenute()));
		// Runs after every setter, so a new field must be set above this call if it should already
		// be in place when this call runs.
		CdtMapper.resolveToString(gpxDTORegContab, dac);
		return gpxDTORegContab;
	}

	/**
	 * Array form. loadUserLogCache receives the still-empty result and all sources once, ahead of
	 * the loop whose toDTO calls each convert two user ids; keep it before the loop. The result
	 * has the input's length and order, and a null element maps to null in its slot: {a, null, b}
	 * gives {A, null, B}.
	 */
	@Override
	public GpxDTORegContab[] toDTO(GpxDACRegcontab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORegContab[] tmp = new GpxDTORegContab[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRegcontab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form with the same steps as the array form. The capacity is preset to the input size,
	 * and an empty list gives an empty list.
	 */
	@Override
	public List<GpxDTORegContab> toDTO(List<GpxDACRegcontab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORegContab> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRegcontab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out: the same steps, with the list sized to dacs.length.
	 */
	@Override
	public List<GpxDTORegContab> toDTOList(GpxDACRegcontab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORegContab> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRegcontab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out: the array is sized from dacs.size(), and the index i tracks the slot
	 * because a for-each over a List gives no position.
	 */
	@Override
	public GpxDTORegContab[] toDTOArray(List<GpxDACRegcontab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORegContab[] tmp = new GpxDTORegContab[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRegcontab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC. Each reference is resolved to its own DAC class. For example, capitolo and
	 * capitoloripart both become GpxDACCapsistext, beneficiario and benripart both become
	 * An1DACAnagrafeUnica, and the four tipovoci fields all become PagDACTipoVoci.
	 */
	@Override
	public GpxDACRegcontab toDAC(GpxDTORegContab dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACRegcontab d = new GpxDACRegcontab();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The DTO's user-log objects go back to plain Long ids through resolve.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setQtaAnno(dto.getQtaAnno());
		d.setCodTipodip(dto.getCodTipodip());
		d.setCodDipendente(dto.getCodDipendente());
		d.setCodTipoele(dto.getCodTipoele());
		d.setCodElemento(dto.getCodElemento());
		d.setCodParte(dto.getCodParte());
		d.setFlgSospeso(dto.getFlgSospeso());
		d.setFlgRipart(dto.getFlgRipart());
		d.setFlgSospesoripart(dto.getFlgSospesoripart());
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setContrib(cdtMapper.resolve(dto.getContrib(), GpxDACContrib.class));
		d.setTipotass(cdtMapper.resolve(dto.getTipotass(), GpxDACTipotass.class));
		d.setValgrvox(cdtMapper.resolve(dto.getValgrvox(), GpxDACValgrvox.class));
		d.setGrpperscontab(cdtMapper.resolve(dto.getGrpperscontab(), GpxDACGrpperscontab.class));
		d.setCapitolo(cdtMapper.resolve(dto.getCapitolo(), GpxDACCapsistext.class));
		d.setAccimp(cdtMapper.resolve(dto.getAccimp(), GpxDACAccimpse.class));
		d.setBeneficiario(cdtMapper.resolve(dto.getBeneficiario(), An1DACAnagrafeUnica.class));
		d.setCapitoloripart(cdtMapper.resolve(dto.getCapitoloripart(), GpxDACCapsistext.class));
		d.setAccimpripart(cdtMapper.resolve(dto.getAccimpripart(), GpxDACAccimpse.class));
		d.setBenripart(cdtMapper.resolve(dto.getBenripart(), An1DACAnagrafeUnica.class));
		d.setTipovoci(cdtMapper.resolve(dto.getTipovoci(), PagDACTipoVoci.class));
		d.setTipovociripart(cdtMapper.resolve(dto.getTipovociripart(), PagDACTipoVoci.class));
		d.setTipovocisiopealt(cdtMapper.resolve(dto.getTipovocisiopealt(), PagDACTipoVoci.class));
		d.setTipovociripsiopealt(cdtMapper.resolve(dto.getTipovociripsiopealt(), PagDACTipoVoci.class));
		d.setTpritenute(cdtMapper.resolve(dto.getTpritenute(), GpxDACTpritenute.class));
		// Runs after countUpd has been copied above, so any value it writes is not overwritten by
		// the plain copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-direction plural methods call no loadUserLogCache. Otherwise they match the DTO
	 * side: same length, same order, and a null element gives a null slot.
	 */
	@Override
	public GpxDACRegcontab[] toDAC(GpxDTORegContab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRegcontab[] tmp = new GpxDACRegcontab[dtos.length];
		int i = 0;
		for (GpxDTORegContab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form of the array method above, with capacity preset to dtos.size().
	 */
	@Override
	public List<GpxDACRegcontab> toDAC(List<GpxDTORegContab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRegcontab> list = new ArrayList<>(dtos.size());
		for (GpxDTORegContab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with each element passed through toDAC in order.
	 */
	@Override
	public List<GpxDACRegcontab> toDACList(GpxDTORegContab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRegcontab> list = new ArrayList<>(dtos.length);
		for (GpxDTORegContab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List in, array out, with the index i counting slots while the list is walked.
	 */
	@Override
	public GpxDACRegcontab[] toDACArray(List<GpxDTORegContab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRegcontab[] tmp = new GpxDACRegcontab[dtos.size()];
		int i = 0;
		for (GpxDTORegContab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the same fields as toDAC onto the given dac and returns that same object. A null dto
	 * returns null and leaves dac untouched. A null dac with a non-null dto throws
	 * NullPointerException at the first setter. Plain fields are overwritten even when the dto
	 * holds null in them.
	 */
	@Override
	public GpxDACRegcontab copyFieldsFromDtoToDac(GpxDTORegContab dto, GpxDACRegcontab dac) throws WebException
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
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setCodTipodip(dto.getCodTipodip());
		dac.setCodDipendente(dto.getCodDipendente());
		dac.setCodTipoele(dto.getCodTipoele());
		dac.setCodElemento(dto.getCodElemento());
		dac.setCodParte(dto.getCodParte());
		dac.setFlgSospeso(dto.getFlgSospeso());
		dac.setFlgRipart(dto.getFlgRipart());
		dac.setFlgSospesoripart(dto.getFlgSospesoripart());
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setContrib(cdtMapper.resolve(dto.getContrib(), GpxDACContrib.class));
		dac.setTipotass(cdtMapper.resolve(dto.getTipotass(), GpxDACTipotass.class));
		dac.setValgrvox(cdtMapper.resolve(dto.getValgrvox(), GpxDACValgrvox.class));
		dac.setGrpperscontab(cdtMapper.resolve(dto.getGrpperscontab(), GpxDACGrpperscontab.class));
		dac.setCapitolo(cdtMapper.resolve(dto.getCapitolo(), GpxDACCapsistext.class));
		dac.setAccimp(cdtMapper.resolve(dto.getAccimp(), GpxDACAccimpse.class));
		dac.setBeneficiario(cdtMapper.resolve(dto.getBeneficiario(), An1DACAnagrafeUnica.class));
		dac.setCapitoloripart(cdtMapper.resolve(dto.getCapitoloripart(), GpxDACCapsistext.class));
		dac.setAccimpripart(cdtMapper.resolve(dto.getAccimpripart(), GpxDACAccimpse.class));
		dac.setBenripart(cdtMapper.resolve(dto.getBenripart(), An1DACAnagrafeUnica.class));
		dac.setTipovoci(cdtMapper.resolve(dto.getTipovoci(), PagDACTipoVoci.class));
		dac.setTipovociripart(cdtMapper.resolve(dto.getTipovociripart(), PagDACTipoVoci.class));
		dac.setTipovocisiopealt(cdtMapper.resolve(dto.getTipovocisiopealt(), PagDACTipoVoci.class));
		dac.setTipovociripsiopealt(cdtMapper.resolve(dto.getTipovociripsiopealt(), PagDACTipoVoci.class));
		dac.setTpritenute(cdtMapper.resolve(dto.getTpritenute(), GpxDACTpritenute.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
