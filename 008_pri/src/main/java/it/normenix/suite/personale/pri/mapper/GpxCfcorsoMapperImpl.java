/*
 * Converts course records between GpxDACCfcorso and GpxDTOCfcorso, in both directions, for single
 * objects, arrays and lists. Every batch method loops over its input and hands each element to the
 * single-object toDTO or toDAC, so the per-field rules live in those two methods alone. Plain
 * values such as codes, descriptions and quantities are copied unchanged. References to other
 * entities become key-only lite DTOs going out and are resolved back to their DAC types coming in.
 * The six child collections are passed to the filter, requirement and reference mappers.
 * copyFieldsFromDtoToDac applies toDAC's field mapping to an existing DAC instead of a new one.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfcorso;
import it.saga.pubblici.personale.dac.GpxDACCfcorso;
import it.saga.pubblici.personale.dac.GpxDACCfenteerog;
import it.saga.pubblici.personale.dac.GpxDACCfmtddid;
import it.saga.pubblici.personale.dac.GpxDACCftema;
import it.saga.pubblici.personale.dac.GpxDACCftpcorso;
import it.saga.pubblici.personale.dac.GpxDACCftpvereff;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACTpprovv;
import it.saga.pubblici.personale.dac.GpxDACValuta;
import it.saga.pubblici.valutazione.dac.ValDACProgetto;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCfcorso and GpxDTOCfcorso, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCfcorsoMapperImpl extends GpxCfcorsoMapper
{

	/**
	 * Helpers are obtained from MapStruct's Mappers factory when this mapper is constructed, not
	 * injected. cdtMapper serves both directions for proxies, user-log fields and entity
	 * references, while its static helpers are called through the class name.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	private final GpxCffiltriMapper gpxCffiltriMapper = Mappers.getMapper(GpxCffiltriMapper.class);
	/**
	 * One requirement mapper converts the R, C and N arrays alike, and the reference mapper below
	 * converts both reference arrays, so a change to either mapper affects every array it handles.
	 */
	private final GpxCfreqconMapper gpxCfreqconMapper = Mappers.getMapper(GpxCfreqconMapper.class);
	private final GpxCfrefxcorsoMapper gpxCfrefxcorsoMapper = Mappers.getMapper(GpxCfrefxcorsoMapper.class);

	@Override
	public GpxDTOCfcorso toDTO(GpxDACCfcorso dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCfcorso gpxDTOCfcorso = new GpxDTOCfcorso();
		// A non-null result from resolveProxy is returned as it stands, and none of the field
		// copies below run for it. Only a null result lets the freshly created DTO be filled.
		GpxDTOCfcorso target = cdtMapper.resolveProxy(gpxDTOCfcorso, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCfcorso.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCfcorso.setCRUD(dac.getCRUD());
		gpxDTOCfcorso.setPkid(dac.getPkid());
		gpxDTOCfcorso.setDataIns(dac.getDataIns());
		// User ids become user-log DTOs here. toDAC reverses this with resolve(..., Long.class),
		// so the DAC side holds a Long and the DTO side holds the richer object.
		gpxDTOCfcorso.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCfcorso.setDataUpd(dac.getDataUpd());
		gpxDTOCfcorso.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCfcorso.setCountUpd(dac.getCountUpd());
		// Entity references travel as key-only lite DTOs. The matching lines in toDAC resolve each
		// one back to the DAC class named there, for example GpxDACEnteaz.
		gpxDTOCfcorso.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOCfcorso.setCodCorso(dac.getCodCorso());
		gpxDTOCfcorso.setDesCorso(dac.getDesCorso());
		gpxDTOCfcorso.setQtaAnno(dac.getQtaAnno());
		gpxDTOCfcorso.setQtaProgr(dac.getQtaProgr());
		gpxDTOCfcorso.setQtaProgranno(dac.getQtaProgranno());
		gpxDTOCfcorso.setCodUnitatempo(dac.getCodUnitatempo());
		gpxDTOCfcorso.setQtaDurataCorso(dac.getQtaDurataCorso());
		gpxDTOCfcorso.setCfenteerog(CdtMapper.toCdtDTOPkLite(dac.getCfenteerog()));
		gpxDTOCfcorso.setTpprovv(CdtMapper.toCdtDTOPkLite(dac.getTpprovv()));
		gpxDTOCfcorso.setCftpcorso(CdtMapper.toCdtDTOPkLite(dac.getCftpcorso()));
		gpxDTOCfcorso.setCfmtddid(CdtMapper.toCdtDTOPkLite(dac.getCfmtddid()));
		gpxDTOCfcorso.setCftema(CdtMapper.toCdtDTOPkLite(dac.getCftema()));
		gpxDTOCfcorso.setValuta(CdtMapper.toCdtDTOPkLite(dac.getValuta()));
		gpxDTOCfcorso.setValprogetto(CdtMapper.toCdtDTOPkLite(dac.getValprogetto()));
		gpxDTOCfcorso.setCftpvereff(CdtMapper.toCdtDTOPkLite(dac.getCftpvereff()));
		// Child collections arrive as DAC arrays and leave as DTO lists through toDTOList. The
		// reverse path uses toDACArray and turns lists back into arrays.
		gpxDTOCfcorso.setArrayCffiltri(gpxCffiltriMapper.toDTOList(dac.getArrayCffiltri()));
		gpxDTOCfcorso.setArrayCfreqconR(gpxCfreqconMapper.toDTOList(dac.getArrayCfreqconR()));
		gpxDTOCfcorso.setArrayCfreqconC(gpxCfreqconMapper.toDTOList(dac.getArrayCfreqconC()));
		gpxDTOCfcorso.setArrayCfreqconN(gpxCfreqconMapper.toDTOList(dac.getArrayCfreqconN()));
		gpxDTOCfcorso.setArrayCfrefxcorso(gpxCfrefxcorsoMapper.toDTOList(dac.getArrayCfrexfcorso()));
		gpxDTOCfcorso.setArrayCfrefxcorsoR(gpxCfrefxcorsoMapper.toDTOList(dac.getArrayCfrexfcorsoR()));
		// Runs only after every field is set, so it works on the completed DTO together with its
		// source DAC.
		CdtMapper.resolveToString(gpxDTOCfcorso, dac);
		return gpxDTOCfcorso;
	}

	@Override
	public GpxDTOCfcorso[] toDTO(GpxDACCfcorso[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfcorso[] tmp = new GpxDTOCfcorso[dacs.length];
		// The whole batch goes to loadUserLogCache once, before any element is converted. Calling
		// the single-object toDTO directly skips this step. Output and input have the same length:
		// three DACs give a tmp of length 3, filled at i = 0, 1, 2. A null element leaves null at
		// its position, because toDTO(null) returns null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfcorso item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCfcorso> toDTO(List<GpxDACCfcorso> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfcorso> list = new ArrayList<>(dacs.size());
		// Same up-front batch step as the array form. The list is presized to the input size and
		// filled in iteration order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfcorso item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCfcorso> toDTOList(GpxDACCfcorso[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfcorso> list = new ArrayList<>(dacs.length);
		// Array in, list out: the capacity is dacs.length, and elements keep their array order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfcorso item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCfcorso[] toDTOArray(List<GpxDACCfcorso> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfcorso[] tmp = new GpxDTOCfcorso[dacs.size()];
		// List in, array out: the array is sized from dacs.size() and filled by a running index.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfcorso item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCfcorso toDAC(GpxDTOCfcorso dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Every call builds a new DAC. Unlike toDTO, this direction has no proxy check and no
		// early return apart from the null guard.
		GpxDACCfcorso d = new GpxDACCfcorso();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Each user-log DTO or lite reference is turned back into a typed value by
		// cdtMapper.resolve, with the target class as the type token.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setCodCorso(dto.getCodCorso());
		d.setDesCorso(dto.getDesCorso());
		d.setQtaAnno(dto.getQtaAnno());
		d.setQtaProgr(dto.getQtaProgr());
		d.setQtaProgranno(dto.getQtaProgranno());
		d.setCodUnitatempo(dto.getCodUnitatempo());
		d.setQtaDurataCorso(dto.getQtaDurataCorso());
		d.setCfenteerog(cdtMapper.resolve(dto.getCfenteerog(), GpxDACCfenteerog.class));
		d.setTpprovv(cdtMapper.resolve(dto.getTpprovv(), GpxDACTpprovv.class));
		d.setCftpcorso(cdtMapper.resolve(dto.getCftpcorso(), GpxDACCftpcorso.class));
		d.setCfmtddid(cdtMapper.resolve(dto.getCfmtddid(), GpxDACCfmtddid.class));
		d.setCftema(cdtMapper.resolve(dto.getCftema(), GpxDACCftema.class));
		d.setValuta(cdtMapper.resolve(dto.getValuta(), GpxDACValuta.class));
		d.setValprogetto(cdtMapper.resolve(dto.getValprogetto(), ValDACProgetto.class));
		d.setCftpvereff(cdtMapper.resolve(dto.getCftpvereff(), GpxDACCftpvereff.class));
		// Child DTO lists are converted back into DAC arrays by the same helper mappers that
		// produced them in toDTO.
		d.setArrayCffiltri(gpxCffiltriMapper.toDACArray(dto.getArrayCffiltri()));
		d.setArrayCfreqconR(gpxCfreqconMapper.toDACArray(dto.getArrayCfreqconR()));
		d.setArrayCfreqconC(gpxCfreqconMapper.toDACArray(dto.getArrayCfreqconC()));
		d.setArrayCfreqconN(gpxCfreqconMapper.toDACArray(dto.getArrayCfreqconN()));
		d.setArrayCfrefxcorso(gpxCfrefxcorsoMapper.toDACArray(dto.getArrayCfrefxcorso()));
		d.setArrayCfrefxcorsoR(gpxCfrefxcorsoMapper.toDACArray(dto.getArrayCfrefxcorsoR()));
		// Runs last, after countUpd and every other field have been copied. It therefore sees a
		// fully populated DAC, and anything it writes to the DAC takes effect over the direct
		// copies.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCfcorso[] toDAC(GpxDTOCfcorso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// None of the DTO-to-DAC batch methods call loadUserLogCache. Each element goes straight
		// through toDAC, and null elements stay null in place.
		GpxDACCfcorso[] tmp = new GpxDACCfcorso[dtos.length];
		int i = 0;
		for (GpxDTOCfcorso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCfcorso> toDAC(List<GpxDTOCfcorso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfcorso> list = new ArrayList<>(dtos.size());
		for (GpxDTOCfcorso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCfcorso> toDACList(GpxDTOCfcorso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfcorso> list = new ArrayList<>(dtos.length);
		for (GpxDTOCfcorso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCfcorso[] toDACArray(List<GpxDTOCfcorso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfcorso[] tmp = new GpxDACCfcorso[dtos.size()];
		int i = 0;
		for (GpxDTOCfcorso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCfcorso copyFieldsFromDtoToDac(GpxDTOCfcorso dto, GpxDACCfcorso dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched. Otherwise dac must be non-null, since
		// the first setter dereferences it. Every mapped field of dac is overwritten, including
		// pkid and the child arrays, which are replaced by what toDACArray returns rather than
		// merged. The method returns the same dac instance it was given.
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
		dac.setCodCorso(dto.getCodCorso());
		dac.setDesCorso(dto.getDesCorso());
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setQtaProgr(dto.getQtaProgr());
		dac.setQtaProgranno(dto.getQtaProgranno());
		dac.setCodUnitatempo(dto.getCodUnitatempo());
		dac.setQtaDurataCorso(dto.getQtaDurataCorso());
		dac.setCfenteerog(cdtMapper.resolve(dto.getCfenteerog(), GpxDACCfenteerog.class));
		dac.setTpprovv(cdtMapper.resolve(dto.getTpprovv(), GpxDACTpprovv.class));
		dac.setCftpcorso(cdtMapper.resolve(dto.getCftpcorso(), GpxDACCftpcorso.class));
		dac.setCfmtddid(cdtMapper.resolve(dto.getCfmtddid(), GpxDACCfmtddid.class));
		dac.setCftema(cdtMapper.resolve(dto.getCftema(), GpxDACCftema.class));
		dac.setValuta(cdtMapper.resolve(dto.getValuta(), GpxDACValuta.class));
		dac.setValprogetto(cdtMapper.resolve(dto.getValprogetto(), ValDACProgetto.class));
		dac.setCftpvereff(cdtMapper.resolve(dto.getCftpvereff(), GpxDACCftpvereff.class));
		dac.setArrayCffiltri(gpxCffiltriMapper.toDACArray(dto.getArrayCffiltri()));
		dac.setArrayCfreqconR(gpxCfreqconMapper.toDACArray(dto.getArrayCfreqconR()));
		dac.setArrayCfreqconC(gpxCfreqconMapper.toDACArray(dto.getArrayCfreqconC()));
		dac.setArrayCfreqconN(gpxCfreqconMapper.toDACArray(dto.getArrayCfreqconN()));
		dac.setArrayCfrefxcorso(gpxCfrefxcorsoMapper.toDACArray(dto.getArrayCfrefxcorso()));
		dac.setArrayCfrefxcorsoR(gpxCfrefxcorsoMapper.toDACArray(dto.getArrayCfrefxcorsoR()));
		// As in toDAC, this comes after all field copies, so it operates on the updated dac.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
