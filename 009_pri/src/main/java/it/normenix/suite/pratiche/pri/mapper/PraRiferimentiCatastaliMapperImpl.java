/*
 * Converts records between the data-access type PraDACRiferimentiCatastali and the transfer type
 * PraDTORiferimentiCatastali, for single objects, arrays and lists. Each array and list method
 * passes its elements one by one to the single-object toDTO or toDAC. A change to the field
 * mapping therefore belongs in those two methods and in copyFieldsFromDtoToDac, which repeats the
 * toDAC field list onto a target the caller supplies. Both directions use the two helper mappers
 * held in fields, copy plain fields one to one, and convert the flgRifdef flag between String and
 * Boolean. Each direction ends with the inherited calledWithSourceAndTarget hook and then a static
 * CdtMapper step.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTORiferimentiCatastali;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACCategorieCat;
import it.saga.library.territorio.TerDACEdifici;
import it.saga.library.territorio.TerDACImmobili;
import it.saga.library.territorio.TerDACQualitaCat;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACRiferimentiCatastali;
import it.saga.pubblici.praticheCommercio.dacs.ApcDACTabEseRifcat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Every override keeps the same contract: a null input gives null, never an empty array or list.
 */
public class PraRiferimentiCatastaliMapperImpl extends PraRiferimentiCatastaliMapper {
	/**
	 * Taken from the MapStruct factory rather than injected, and used for the resolveProxy,
	 * lookup, resolveFakeProxy, resolve, toCdtDTOUserLog and loadUserLogCache calls below. The
	 * static helpers toCdtDTOPkLite, resolveToString and resolveCountUpd are called on the class
	 * instead.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions: toMsgDTOContainer in toDTO, and
	 * toMsgDacContainer in toDAC and copyFieldsFromDtoToDac.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Builds a new DTO, but first offers it and the source to resolveProxy. A non-null result is
	 * returned as it is, so none of the field copying, the hook or resolveToString runs for it.
	 * Otherwise every field is copied onto the new DTO. Associations go through the static
	 * toCdtDTOPkLite and the two audit user ids through toCdtDTOUserLog.
	 */
	@Override
	public PraDTORiferimentiCatastali toDTO (PraDACRiferimentiCatastali dac) throws WebException
	{
		// The collection overloads rely on this null-in, null-out rule to turn a null element into
		// a null entry.
		if (dac==null)
			return null;

		PraDTORiferimentiCatastali praDTORiferimentiCatastali = new PraDTORiferimentiCatastali ();
		// The new DTO is passed in even though it may be thrown away. When target is null, that
		// same instance is filled below and returned.
		PraDTORiferimentiCatastali target = (PraDTORiferimentiCatastali) this.cdtMapper.resolveProxy(praDTORiferimentiCatastali, dac);
		if (target!=null)
			return target;

		praDTORiferimentiCatastali.setMessages(this.msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		praDTORiferimentiCatastali.setCRUD(dac.getCRUD());
		praDTORiferimentiCatastali.setPkid(dac.getPkid());
		praDTORiferimentiCatastali.setDataIns(dac.getDataIns());
		// Only the audit user ids go through the instance method toCdtDTOUserLog. The toDTO
		// collection overloads call loadUserLogCache once, before any element reaches this line.
		praDTORiferimentiCatastali.setIdUtenteIns(this.cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		praDTORiferimentiCatastali.setDataUpd(dac.getDataUpd());
		praDTORiferimentiCatastali.setIdUtenteUpd(this.cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		praDTORiferimentiCatastali.setCountUpd(dac.getCountUpd());
		praDTORiferimentiCatastali.setSezCensuaria(dac.getSezCensuaria());
		praDTORiferimentiCatastali.setSviluppo(dac.getSviluppo());
		praDTORiferimentiCatastali.setAllegato(dac.getAllegato());
		praDTORiferimentiCatastali.setIdCarto(dac.getIdCarto());
		praDTORiferimentiCatastali.setPartita(dac.getPartita());
		praDTORiferimentiCatastali.setRedditoAgrario(dac.getRedditoAgrario());
		praDTORiferimentiCatastali.setRedditoDominicale(dac.getRedditoDominicale());
		praDTORiferimentiCatastali.setRenditaEuro(dac.getRenditaEuro());
		praDTORiferimentiCatastali.setClasse(dac.getClasse());
		// A null flag leaves the DTO field unset. Boolean.parseBoolean gives true only for "true"
		// in any letter case, so "TRUE" gives true while "S" or "1" give false.
		if ( dac.getFlgRifdef() != null )
			praDTORiferimentiCatastali.setFlgRifdef(Boolean.parseBoolean(dac.getFlgRifdef()));
		praDTORiferimentiCatastali.setNoteCat(dac.getNoteCat());
		praDTORiferimentiCatastali.setEdi(dac.getEdi());
		praDTORiferimentiCatastali.setPartav(dac.getPartav());
		praDTORiferimentiCatastali.setEdifon(dac.getEdifon());
		praDTORiferimentiCatastali.setSez(dac.getSez());
		praDTORiferimentiCatastali.setPm(dac.getPm());
		praDTORiferimentiCatastali.setSub(dac.getSub());
		praDTORiferimentiCatastali.setDen(dac.getDen());
		praDTORiferimentiCatastali.setPar(dac.getPar());
		praDTORiferimentiCatastali.setFog(dac.getFog());
		praDTORiferimentiCatastali.setTipoct(dac.getTipoct());
		praDTORiferimentiCatastali.setComcat(dac.getComcat());
		// Each association is reduced with the static toCdtDTOPkLite rather than mapped in full by
		// its own mapper. These DTO values are what toDAC later passes to cdtMapper.resolve
		// together with the expected DAC class.
		praDTORiferimentiCatastali.setPratica(CdtMapper.toCdtDTOPkLite(dac.getPratica()));
		praDTORiferimentiCatastali.setAccesso(CdtMapper.toCdtDTOPkLite(dac.getAccesso()));
		praDTORiferimentiCatastali.setTabeserifcat(CdtMapper.toCdtDTOPkLite(dac.getTabeserifcat()));
		praDTORiferimentiCatastali.setEdificio(CdtMapper.toCdtDTOPkLite(dac.getEdificio()));
		praDTORiferimentiCatastali.setImmobile(CdtMapper.toCdtDTOPkLite(dac.getImmobile()));
		praDTORiferimentiCatastali.setProge(CdtMapper.toCdtDTOPkLite(dac.getProge()));
		praDTORiferimentiCatastali.setCategoria(CdtMapper.toCdtDTOPkLite(dac.getCategoria()));
		praDTORiferimentiCatastali.setQualita(CdtMapper.toCdtDTOPkLite(dac.getQualita()));
		praDTORiferimentiCatastali.setCategoriaCod(dac.getCategoriaCod());
		praDTORiferimentiCatastali.setAppPrefix(dac.getAppPrefix());
		praDTORiferimentiCatastali.setSiglaMacrotipo(dac.getSiglaMacrotipo());
		praDTORiferimentiCatastali.setVia(dac.getVia());
		praDTORiferimentiCatastali.setCivico(dac.getCivico());
		praDTORiferimentiCatastali.setLettera(dac.getLettera());
		praDTORiferimentiCatastali.setInterno(dac.getInterno());
		praDTORiferimentiCatastali.setPiano(dac.getPiano());
		praDTORiferimentiCatastali.setFonte(dac.getFonte());
		praDTORiferimentiCatastali.setApplicazione(dac.getApplicazione());
		praDTORiferimentiCatastali.setCodiceTrasco(dac.getCodiceTrasco());
		praDTORiferimentiCatastali.setNprat(dac.getNprat());
		praDTORiferimentiCatastali.setConces(CdtMapper.toCdtDTOPkLite(dac.getConces()));
		// The hook runs only after every field is set, so an override sees a fully populated DTO.
		// resolveToString runs last of all.
		this.calledWithSourceAndTarget(dac, praDTORiferimentiCatastali);
		CdtMapper.resolveToString(praDTORiferimentiCatastali, dac);

		return praDTORiferimentiCatastali;
	}

	/**
	 * The result has the input's length and order. A null source element becomes a null slot,
	 * because the single-object toDTO returns null for it.
	 */
	@Override
	public PraDTORiferimentiCatastali[] toDTO (PraDACRiferimentiCatastali[] dacs) throws WebException
	{
		if (dacs==null)
			return null;

		PraDTORiferimentiCatastali[] praDTORiferimentiCatastaliTmp = new PraDTORiferimentiCatastali[dacs.length];
		// Called once with the still-empty result array and all the sources, before any element is
		// converted.
		this.cdtMapper.loadUserLogCache(praDTORiferimentiCatastaliTmp, dacs );

		// A manual index, because the enhanced for loop gives no position. With three sources,
		// slots 0, 1 and 2 are filled in order.
		int i=0;
		for ( PraDACRiferimentiCatastali praDACRiferimentiCatastali : dacs )
			praDTORiferimentiCatastaliTmp[i++]=this.toDTO(praDACRiferimentiCatastali);

		return praDTORiferimentiCatastaliTmp;
	}

	/**
	 * Same flow as the array form, but the list is presized to dacs.size() and elements are
	 * appended in order.
	 */
	@Override
	public List<PraDTORiferimentiCatastali> toDTO (List<PraDACRiferimentiCatastali> dacs) throws WebException
	{
		if (dacs==null)
			return null;

		List<PraDTORiferimentiCatastali> list = new ArrayList<PraDTORiferimentiCatastali>(dacs.size());
		this.cdtMapper.loadUserLogCache( list, dacs );

		for ( PraDACRiferimentiCatastali praDACRiferimentiCatastali : dacs )
			list.add(this.toDTO(praDACRiferimentiCatastali));

		return list;
	}

	/**
	 * Array in, list out. The capacity comes from dacs.length, and loadUserLogCache gets the empty
	 * list before the loop.
	 */
	@Override
	public List<PraDTORiferimentiCatastali> toDTOList (PraDACRiferimentiCatastali[] dacs) throws WebException
	{
		if (dacs==null)
			return null;

		List<PraDTORiferimentiCatastali> list = new ArrayList<PraDTORiferimentiCatastali>(dacs.length);
		this.cdtMapper.loadUserLogCache( list, dacs );

		for ( PraDACRiferimentiCatastali praDACRiferimentiCatastali : dacs )
			list.add(this.toDTO(praDACRiferimentiCatastali));

		return list;
	}

	/**
	 * List in, array out. The array is sized from dacs.size() before iterating, so each element
	 * fills the next index.
	 */
	@Override
	public PraDTORiferimentiCatastali[] toDTOArray (List<PraDACRiferimentiCatastali> dacs) throws WebException
	{
		if (dacs==null)
			return null;

		PraDTORiferimentiCatastali[] praDTORiferimentiCatastaliTmp = new PraDTORiferimentiCatastali[dacs.size()];
		this.cdtMapper.loadUserLogCache(praDTORiferimentiCatastaliTmp, dacs );

		int i=0;
		for ( PraDACRiferimentiCatastali praDACRiferimentiCatastali : dacs )
			praDTORiferimentiCatastaliTmp[i++]=this.toDTO(praDACRiferimentiCatastali);

		return praDTORiferimentiCatastaliTmp;
	}

	/**
	 * Gets the DAC instance from cdtMapper.lookup using the DTO and the target class, applies
	 * resolveFakeProxy to the pair, then overwrites the fields from the DTO. Associations and the
	 * two audit user ids go through cdtMapper.resolve with the expected type; for example,
	 * getIdUtenteIns is resolved as a Long.
	 */
	@Override
	public PraDACRiferimentiCatastali toDAC (PraDTORiferimentiCatastali dto) throws WebException
	{
		if (dto==null)
			return null;

		// The instance comes from lookup, not a constructor, so every field below is written onto
		// whatever object lookup returns.
		PraDACRiferimentiCatastali praDACRiferimentiCatastali = this.cdtMapper.lookup(dto, PraDACRiferimentiCatastali.class );
		this.cdtMapper.resolveFakeProxy( dto, praDACRiferimentiCatastali );

		praDACRiferimentiCatastali.setMessages(this.msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		praDACRiferimentiCatastali.setPkid(dto.getPkid());
		praDACRiferimentiCatastali.setCRUD(dto.getCRUD());
		praDACRiferimentiCatastali.setDataIns(dto.getDataIns());
		praDACRiferimentiCatastali.setDataUpd(dto.getDataUpd());
		praDACRiferimentiCatastali.setIdUtenteIns(this.cdtMapper.resolve(dto.getIdUtenteIns(), Long.class ));
		praDACRiferimentiCatastali.setIdUtenteUpd(this.cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class ));
		praDACRiferimentiCatastali.setCountUpd(dto.getCountUpd());
		praDACRiferimentiCatastali.setPratica(this.cdtMapper.resolve(dto.getPratica(), PraDACPratiche.class ));
		praDACRiferimentiCatastali.setCategoria(this.cdtMapper.resolve(dto.getCategoria(), TerDACCategorieCat.class ));
		praDACRiferimentiCatastali.setQualita(this.cdtMapper.resolve(dto.getQualita(), TerDACQualitaCat.class ));
		praDACRiferimentiCatastali.setAccesso(this.cdtMapper.resolve(dto.getAccesso(), TerDACAccessi.class ));
		praDACRiferimentiCatastali.setTabeserifcat(this.cdtMapper.resolve(dto.getTabeserifcat(), ApcDACTabEseRifcat.class ));
		praDACRiferimentiCatastali.setEdificio(this.cdtMapper.resolve(dto.getEdificio(), TerDACEdifici.class ));
		praDACRiferimentiCatastali.setImmobile(this.cdtMapper.resolve(dto.getImmobile(), TerDACImmobili.class ));
		praDACRiferimentiCatastali.setFonte(dto.getFonte());
		praDACRiferimentiCatastali.setProge(this.cdtMapper.resolve(dto.getProge(), ApeDACProge.class ));
		praDACRiferimentiCatastali.setComcat(dto.getComcat());
		praDACRiferimentiCatastali.setTipoct(dto.getTipoct());
		praDACRiferimentiCatastali.setFog(dto.getFog());
		praDACRiferimentiCatastali.setPar(dto.getPar());
		praDACRiferimentiCatastali.setDen(dto.getDen());
		praDACRiferimentiCatastali.setSub(dto.getSub());
		praDACRiferimentiCatastali.setPm(dto.getPm());
		praDACRiferimentiCatastali.setSez(dto.getSez());
		praDACRiferimentiCatastali.setEdifon(dto.getEdifon());
		praDACRiferimentiCatastali.setPartav(dto.getPartav());
		praDACRiferimentiCatastali.setEdi(dto.getEdi());
		praDACRiferimentiCatastali.setNoteCat(dto.getNoteCat());
		// Mirrors the toDTO flag handling: true becomes "true" and false becomes "false". A null
		// DTO flag leaves the DAC field as lookup returned it. A DAC value of "S" read through
		// toDTO and written back here therefore comes out as "false".
		if ( dto.getFlgRifdef() != null )
			praDACRiferimentiCatastali.setFlgRifdef(String.valueOf(dto.getFlgRifdef()));
		praDACRiferimentiCatastali.setClasse(dto.getClasse());
		praDACRiferimentiCatastali.setRenditaEuro(dto.getRenditaEuro());
		praDACRiferimentiCatastali.setRedditoDominicale(dto.getRedditoDominicale());
		praDACRiferimentiCatastali.setRedditoAgrario(dto.getRedditoAgrario());
		praDACRiferimentiCatastali.setPartita(dto.getPartita());
		praDACRiferimentiCatastali.setIdCarto(dto.getIdCarto());
		praDACRiferimentiCatastali.setAllegato(dto.getAllegato());
		praDACRiferimentiCatastali.setSviluppo(dto.getSviluppo());
		praDACRiferimentiCatastali.setSezCensuaria(dto.getSezCensuaria());
		praDACRiferimentiCatastali.setCategoriaCod(dto.getCategoriaCod());
		praDACRiferimentiCatastali.setAppPrefix(dto.getAppPrefix());
		praDACRiferimentiCatastali.setSiglaMacrotipo(dto.getSiglaMacrotipo());
		praDACRiferimentiCatastali.setVia(dto.getVia());
		praDACRiferimentiCatastali.setCivico(dto.getCivico());
		praDACRiferimentiCatastali.setLettera(dto.getLettera());
		praDACRiferimentiCatastali.setInterno(dto.getInterno());
		praDACRiferimentiCatastali.setPiano(dto.getPiano());
		praDACRiferimentiCatastali.setApplicazione(dto.getApplicazione());
		praDACRiferimentiCatastali.setCodiceTrasco(dto.getCodiceTrasco());
		praDACRiferimentiCatastali.setConces(this.cdtMapper.resolve(dto.getConces(), ApeDACConces.class ));
		praDACRiferimentiCatastali.setNprat(dto.getNprat());
		// The hook runs first and resolveCountUpd runs after it. The countUpd step therefore sees
		// the values written both by the copying above and by any override of the hook.
		this.calledWithSourceAndTarget(dto, praDACRiferimentiCatastali);
		CdtMapper.resolveCountUpd( dto, praDACRiferimentiCatastali );

		return praDACRiferimentiCatastali;
	}

	/**
	 * Unlike the toDTO collection overloads, none of the toDAC ones call loadUserLogCache. Each
	 * element simply goes through toDAC, keeping order and length, and a null element gives a null
	 * slot.
	 */
	@Override
	public PraDACRiferimentiCatastali[] toDAC (PraDTORiferimentiCatastali[] dtos) throws WebException
	{
		if (dtos==null)
			return null;

		PraDACRiferimentiCatastali[] praDACRiferimentiCatastaliTmp = new PraDACRiferimentiCatastali[dtos.length];
		int idx=0;
		for ( PraDTORiferimentiCatastali praDTORiferimentiCatastali : dtos )
			praDACRiferimentiCatastaliTmp[idx++]=this.toDAC(praDTORiferimentiCatastali);

		return praDACRiferimentiCatastaliTmp;
	}

	/**
	 * List in, list out. The list is presized to dtos.size() and elements are appended in order.
	 */
	@Override
	public List<PraDACRiferimentiCatastali> toDAC (List<PraDTORiferimentiCatastali> dtos) throws WebException
	{
		if (dtos==null)
			return null;

		List<PraDACRiferimentiCatastali> list = new ArrayList<PraDACRiferimentiCatastali>(dtos.size());
		
		for ( PraDTORiferimentiCatastali praDTORiferimentiCatastali : dtos )
			list.add(this.toDAC(praDTORiferimentiCatastali));

		return list;
	}

	/**
	 * Array in, list out, with the capacity taken from dtos.length.
	 */
	@Override
	public List<PraDACRiferimentiCatastali> toDACList (PraDTORiferimentiCatastali[] dtos) throws WebException
	{
		if (dtos==null)
			return null;

		List<PraDACRiferimentiCatastali> list = new ArrayList<PraDACRiferimentiCatastali>(dtos.length);
		
		for ( PraDTORiferimentiCatastali praDTORiferimentiCatastali : dtos )
			list.add(this.toDAC(praDTORiferimentiCatastali));

		return list;
	}

	/**
	 * List in, array out. The array is sized from dtos.size() and filled by a running index.
	 */
	@Override
	public PraDACRiferimentiCatastali[] toDACArray (List<PraDTORiferimentiCatastali> dtos) throws WebException
	{
		if (dtos==null)
			return null;

		PraDACRiferimentiCatastali[] praDACRiferimentiCatastaliTmp = new PraDACRiferimentiCatastali[dtos.size()];
		int idx=0;
		for ( PraDTORiferimentiCatastali praDTORiferimentiCatastali : dtos )
			praDACRiferimentiCatastaliTmp[idx++]=this.toDAC(praDTORiferimentiCatastali);

		return praDACRiferimentiCatastaliTmp;
	}

	/**
	 * Uses the same field list as toDAC but writes onto the caller's dac, with no lookup, and
	 * returns that same instance. With a null dto it returns null and leaves dac untouched. Every
	 * field is overwritten, nulls included, except flgRifdef, which keeps dac's previous value
	 * when the DTO flag is null.
	 */
	@Override
	public PraDACRiferimentiCatastali copyFieldsFromDtoToDac (PraDTORiferimentiCatastali dto, PraDACRiferimentiCatastali dac) throws WebException
	{
		if (dto==null)
			return null;

		// Runs before any field is written, in the same order as in toDAC.
		this.cdtMapper.resolveFakeProxy( dto, dac );

		dac.setMessages(this.msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(this.cdtMapper.resolve(dto.getIdUtenteIns(), Long.class ));
		dac.setIdUtenteUpd(this.cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class ));
		dac.setCountUpd(dto.getCountUpd());
		dac.setPratica(this.cdtMapper.resolve(dto.getPratica(), PraDACPratiche.class ));
		dac.setCategoria(this.cdtMapper.resolve(dto.getCategoria(), TerDACCategorieCat.class ));
		dac.setQualita(this.cdtMapper.resolve(dto.getQualita(), TerDACQualitaCat.class ));
		dac.setAccesso(this.cdtMapper.resolve(dto.getAccesso(), TerDACAccessi.class ));
		dac.setTabeserifcat(this.cdtMapper.resolve(dto.getTabeserifcat(), ApcDACTabEseRifcat.class ));
		dac.setEdificio(this.cdtMapper.resolve(dto.getEdificio(), TerDACEdifici.class ));
		dac.setImmobile(this.cdtMapper.resolve(dto.getImmobile(), TerDACImmobili.class ));
		dac.setFonte(dto.getFonte());
		dac.setProge(this.cdtMapper.resolve(dto.getProge(), ApeDACProge.class ));
		dac.setComcat(dto.getComcat());
		dac.setTipoct(dto.getTipoct());
		dac.setFog(dto.getFog());
		dac.setPar(dto.getPar());
		dac.setDen(dto.getDen());
		dac.setSub(dto.getSub());
		dac.setPm(dto.getPm());
		dac.setSez(dto.getSez());
		dac.setEdifon(dto.getEdifon());
		dac.setPartav(dto.getPartav());
		dac.setEdi(dto.getEdi());
		dac.setNoteCat(dto.getNoteCat());
		if ( dto.getFlgRifdef() != null )
			dac.setFlgRifdef(String.valueOf(dto.getFlgRifdef()));
		dac.setClasse(dto.getClasse());
		dac.setRenditaEuro(dto.getRenditaEuro());
		dac.setRedditoDominicale(dto.getRedditoDominicale());
		dac.setRedditoAgrario(dto.getRedditoAgrario());
		dac.setPartita(dto.getPartita());
		dac.setIdCarto(dto.getIdCarto());
		dac.setAllegato(dto.getAllegato());
		dac.setSviluppo(dto.getSviluppo());
		dac.setSezCensuaria(dto.getSezCensuaria());
		dac.setCategoriaCod(dto.getCategoriaCod());
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setSiglaMacrotipo(dto.getSiglaMacrotipo());
		dac.setVia(dto.getVia());
		dac.setCivico(dto.getCivico());
		dac.setLettera(dto.getLettera());
		dac.setInterno(dto.getInterno());
		dac.setPiano(dto.getPiano());
		dac.setApplicazione(dto.getApplicazione());
		dac.setCodiceTrasco(dto.getCodiceTrasco());
		dac.setConces(this.cdtMapper.resolve(dto.getConces(), ApeDACConces.class ));
		dac.setNprat(dto.getNprat());
		// Same order as in toDAC: the hook, then resolveCountUpd, then the passed-in dac is
		// returned.
		this.calledWithSourceAndTarget(dto, dac);
		CdtMapper.resolveCountUpd( dto, dac );

		return dac;
	}

}
