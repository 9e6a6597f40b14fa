/*
 * Converts ApeDACAlloggi records to ApeDTOAlloggi objects and back, one at a time or as arrays and
 * lists. Each collection method returns null for null input and otherwise calls the single-object
 * toDTO or toDAC once per element, keeping the order. On the DTO side, the batch is first passed
 * to loadUserLogCache. Single conversions copy plain values directly and convert the seven object
 * references: toDTO reduces each one with toCdtDTOPkLite, and toDAC rebuilds it with resolve and
 * the target DAC class. Both directions share the cdtMapper and msgMessagesMapper fields and call
 * a CdtMapper hook before any property is set and another after all of them are set.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOAlloggi;
import it.saga.library.territorio.TerDACCategorieCat;
import it.saga.library.territorio.TerDACEdifici;
import it.saga.library.territorio.TerDACImmobili;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACRiferimentiCatastali;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAlloggi;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACG6cat;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraAlloggiMapperImpl
	extends PraAlloggiMapper
{

	/**
	 * Comes from the MapStruct factory and serves the instance calls (resolveProxy, lookup,
	 * resolve, loadUserLogCache, toCdtDTOUserLog); the static helpers are called through the class
	 * name instead.
	 */
	private final CdtMapper            cdtMapper            = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions: toMsgDTOContainer toward the DTO and
	 * toMsgDacContainer toward the DAC.
	 */
	private final MsgMessagesMapper    msgMessagesMapper    = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null input gives null. A blank DTO is created before anything else because resolveProxy
	 * needs it together with the source; if resolveProxy returns a DTO, that object is returned
	 * unchanged and none of the copying below runs.
	 */
	@Override
	public ApeDTOAlloggi toDTO(ApeDACAlloggi dac) throws WebException
	{
		if (dac == null)
			return null;
		ApeDTOAlloggi __apeDTOAlloggi = new ApeDTOAlloggi();
		ApeDTOAlloggi __cached        = cdtMapper.resolveProxy (__apeDTOAlloggi, dac);
		if (__cached != null)
			return __cached;
		// From here every property is copied; the insert and update user ids are the only values
		// turned into user-log objects, through toCdtDTOUserLog.
		__apeDTOAlloggi.setMessages            ( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		__apeDTOAlloggi.setCRUD                ( dac.getCRUD() );
		__apeDTOAlloggi.setPkid                ( dac.getPkid() );
		__apeDTOAlloggi.setDataIns             ( dac.getDataIns() );
		__apeDTOAlloggi.setIdUtenteIns         ( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		__apeDTOAlloggi.setDataUpd             ( dac.getDataUpd() );
		__apeDTOAlloggi.setIdUtenteUpd         ( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		__apeDTOAlloggi.setCountUpd            ( dac.getCountUpd() );
		// The seven references are flattened with the static toCdtDTOPkLite: conces, g6cat,
		// immobile, edificio, categoria, pratica and riferimentoCatastale; toDAC turns each back
		// with resolve and its own DAC class.
		__apeDTOAlloggi.setConces              ( CdtMapper.toCdtDTOPkLite( dac.getConces() ) );
		__apeDTOAlloggi.setG6cat               ( CdtMapper.toCdtDTOPkLite( dac.getG6cat() ) );
		__apeDTOAlloggi.setImmobile            ( CdtMapper.toCdtDTOPkLite( dac.getImmobile() ) );
		__apeDTOAlloggi.setEdificio            ( CdtMapper.toCdtDTOPkLite( dac.getEdificio() ) );
		__apeDTOAlloggi.setCategoria           ( CdtMapper.toCdtDTOPkLite( dac.getCategoria() ) );
		__apeDTOAlloggi.setPratica             ( CdtMapper.toCdtDTOPkLite( dac.getPratica() ) );
		__apeDTOAlloggi.setRiferimentoCatastale( CdtMapper.toCdtDTOPkLite( dac.getRiferimentoCatastale() ) );
		__apeDTOAlloggi.setDesall              ( dac.getDesall() );
		__apeDTOAlloggi.setDesuso              ( dac.getDesuso() );
		__apeDTOAlloggi.setPiano               ( dac.getPiano() );
		__apeDTOAlloggi.setNuocos              ( dac.getNuocos() );
		__apeDTOAlloggi.setNvani               ( dac.getNvani() );
		__apeDTOAlloggi.setSupu                ( dac.getSupu() );
		__apeDTOAlloggi.setSupa                ( dac.getSupa() );
		__apeDTOAlloggi.setVolume              ( dac.getVolume() );
		__apeDTOAlloggi.setAggoneri            ( dac.getAggoneri() );
		__apeDTOAlloggi.setPercsupa            ( dac.getPercsupa() );
		__apeDTOAlloggi.setPercsupu            ( dac.getPercsupu() );
		__apeDTOAlloggi.setSupc                ( dac.getSupc() );
		__apeDTOAlloggi.setSupv                ( dac.getSupv() );
		__apeDTOAlloggi.setSupl                ( dac.getSupl() );
		__apeDTOAlloggi.setPercsupc            ( dac.getPercsupc() );
		__apeDTOAlloggi.setPercsupv            ( dac.getPercsupv() );
		__apeDTOAlloggi.setPercsupl            ( dac.getPercsupl() );
		__apeDTOAlloggi.setPercvol             ( dac.getPercvol() );
		// Runs after every setter, so resolveToString receives the fully populated DTO along with
		// its source.
		CdtMapper.resolveToString  ( __apeDTOAlloggi, dac );
		return __apeDTOAlloggi;
	}

	/**
	 * Keeps the length and order of the input. A null element becomes a null slot, because the
	 * single toDTO returns null: [a, null, b] gives [dtoA, null, dtoB]. An empty array gives an
	 * empty array, not null.
	 */
	@Override
	public ApeDTOAlloggi[] toDTO(ApeDACAlloggi[] dac) throws WebException
	{
		if (dac == null)
			return null;
		ApeDTOAlloggi[] apeDTOAlloggi = new ApeDTOAlloggi[dac.length];
		// Gets the still-empty target and the whole source before any element is converted, so it
		// runs once per batch rather than once per element.
		cdtMapper.loadUserLogCache (apeDTOAlloggi, dac);
		int counter = 0;
		for (ApeDACAlloggi elem: dac)
		{
			apeDTOAlloggi[counter] = toDTO (elem);
			counter++;
		}
		return apeDTOAlloggi;
	}

	/**
	 * Same rules as the array version; the initial capacity equals the input size, so the list
	 * never grows during the loop.
	 */
	@Override
	public List<ApeDTOAlloggi> toDTO(List<ApeDACAlloggi> dac) throws WebException
	{
		if (dac == null)
			return null;
		List<ApeDTOAlloggi> list = new ArrayList<> (dac.size());
		cdtMapper.loadUserLogCache (list, dac);
		for (ApeDACAlloggi elem: dac)
			list.add ( toDTO(elem) );
		return list;
	}

	/**
	 * Same per-element rules as above, turning an array into a list of equal size.
	 */
	@Override
	public List<ApeDTOAlloggi> toDTOList(ApeDACAlloggi[] dac) throws WebException
	{
		if (dac == null)
			return null;
		List<ApeDTOAlloggi> list = new ArrayList<> (dac.length);
		cdtMapper.loadUserLogCache (list, dac);
		for (ApeDACAlloggi elem: dac)
			list.add ( toDTO(elem) );
		return list;
	}

	/**
	 * Same per-element rules as above, turning a list into an array sized to the list.
	 */
	@Override
	public ApeDTOAlloggi[] toDTOArray(List<ApeDACAlloggi> dac) throws WebException
	{
		if (dac == null)
			return null;
		ApeDTOAlloggi[] apeDTOAlloggi = new ApeDTOAlloggi[dac.size()];
		cdtMapper.loadUserLogCache (apeDTOAlloggi, dac);
		int counter = 0;
		for (ApeDACAlloggi elem: dac)
		{
			apeDTOAlloggi[counter] = toDTO (elem);
			counter++;
		}
		return apeDTOAlloggi;
	}

	/**
	 * Null input gives null. The target is not created here but obtained from lookup with the DTO
	 * and the DAC class; every property is then overwritten from the DTO.
	 */
	@Override
	public ApeDACAlloggi toDAC(ApeDTOAlloggi dto) throws WebException
	{
		if (dto == null)
			return null;
		ApeDACAlloggi __dac = cdtMapper.lookup (dto, ApeDACAlloggi.class);
		// Gets the DTO and the target before any setter runs, in the same position as resolveProxy
		// in toDTO.
		cdtMapper.resolveFakeProxy (dto, __dac);
		__dac.setMessages             ( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		__dac.setPkid                 ( dto.getPkid() );
		__dac.setCRUD                 ( dto.getCRUD() );
		__dac.setDataIns              ( dto.getDataIns() );
		__dac.setDataUpd              ( dto.getDataUpd() );
		// Turns the user-log objects back into Long ids, reversing toCdtDTOUserLog in toDTO.
		__dac.setIdUtenteIns          ( cdtMapper.resolve (dto.getIdUtenteIns(), java.lang.Long.class) );
		__dac.setIdUtenteUpd          ( cdtMapper.resolve (dto.getIdUtenteUpd(), java.lang.Long.class) );
		__dac.setCountUpd             ( dto.getCountUpd() );
		// Each reference is resolved to its own DAC type: ApeDACConces, ApeDACG6cat,
		// TerDACImmobili and TerDACEdifici here, and later TerDACCategorieCat, PraDACPratiche and
		// PraDACRiferimentiCatastali.
		__dac.setConces               ( cdtMapper.resolve (dto.getConces(), ApeDACConces.class) );
		__dac.setG6cat                ( cdtMapper.resolve (dto.getG6cat(), ApeDACG6cat.class) );
		__dac.setImmobile             ( cdtMapper.resolve (dto.getImmobile(), TerDACImmobili.class) );
		__dac.setEdificio             ( cdtMapper.resolve (dto.getEdificio(), TerDACEdifici.class) );
		__dac.setDesall               ( dto.getDesall() );
		__dac.setDesuso               ( dto.getDesuso() );
		__dac.setPiano                ( dto.getPiano() );
		__dac.setNuocos               ( dto.getNuocos() );
		__dac.setNvani                ( dto.getNvani() );
		__dac.setSupu                 ( dto.getSupu() );
		__dac.setSupa                 ( dto.getSupa() );
		__dac.setVolume               ( dto.getVolume() );
		__dac.setCategoria            ( cdtMapper.resolve (dto.getCategoria(), TerDACCategorieCat.class) );
		__dac.setAggoneri             ( dto.getAggoneri() );
		__dac.setPercsupa             ( dto.getPercsupa() );
		__dac.setPercsupu             ( dto.getPercsupu() );
		__dac.setSupc                 ( dto.getSupc() );
		__dac.setSupv                 ( dto.getSupv() );
		__dac.setSupl                 ( dto.getSupl() );
		__dac.setPercsupc             ( dto.getPercsupc() );
		__dac.setPercsupv             ( dto.getPercsupv() );
		__dac.setPercsupl             ( dto.getPercsupl() );
		__dac.setPercvol              ( dto.getPercvol() );
		__dac.setPratica              ( cdtMapper.resolve (dto.getPratica(), PraDACPratiche.class) );
		__dac.setRiferimentoCatastale ( cdtMapper.resolve (dto.getRiferimentoCatastale(), PraDACRiferimentiCatastali.class) );
		// Called last, after countUpd was already copied a few lines above, so resolveCountUpd
		// sees both objects complete.
		CdtMapper.resolveCountUpd  (dto, __dac);
		return __dac;
	}

	/**
	 * No loadUserLogCache call in this direction: each element goes through toDAC on its own, and
	 * null elements stay null slots in the same position.
	 */
	@Override
	public ApeDACAlloggi[] toDAC(ApeDTOAlloggi[] dto) throws WebException
	{
		if (dto == null)
			return null;
		ApeDACAlloggi[] apeDACAlloggi = new ApeDACAlloggi[dto.length];
		int counter = 0;
		for (ApeDTOAlloggi elem: dto)
		{
			apeDACAlloggi[counter] = toDAC (elem);
			counter++;
		}
		return apeDACAlloggi;
	}

	/**
	 * Same per-element rules as the array version, with the list presized to the input.
	 */
	@Override
	public List<ApeDACAlloggi> toDAC(List<ApeDTOAlloggi> dto) throws WebException
	{
		if (dto == null)
			return null;
		List<ApeDACAlloggi> list = new ArrayList<> (dto.size());
		for (ApeDTOAlloggi elem: dto)
			list.add ( toDAC(elem) );
		return list;
	}

	@Override
	public List<ApeDACAlloggi> toDACList(ApeDTOAlloggi[] dto) throws WebException
	{
		if (dto == null)
			return null;
		List<ApeDACAlloggi> list = new ArrayList<> (dto.length);
		for (ApeDTOAlloggi elem: dto)
			list.add ( toDAC(elem) );
		return list;
	}

	@Override
	public ApeDACAlloggi[] toDACArray(List<ApeDTOAlloggi> dto) throws WebException
	{
		if (dto == null)
			return null;
		ApeDACAlloggi[] apeDACAlloggi = new ApeDACAlloggi[dto.size()];
		int counter = 0;
		for (ApeDTOAlloggi elem: dto)
		{
			apeDACAlloggi[counter] = toDAC (elem);
			counter++;
		}
		return apeDACAlloggi;
	}

	/**
	 * Performs the same copying as toDAC, but into the caller's dac instead of a looked-up one,
	 * and returns that same instance. A null dto returns null and leaves dac untouched.
	 */
	@Override
	public ApeDACAlloggi copyFieldsFromDtoToDac(ApeDTOAlloggi dto, ApeDACAlloggi dac) throws WebException
	{
		if (dto == null)
			return null;
		// Runs before the setters, as in toDAC, so the hook sees the target before it is
		// overwritten.
		cdtMapper.resolveFakeProxy   (dto, dac);
		dac.setMessages             ( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setPkid                 ( dto.getPkid() );
		dac.setCRUD                 ( dto.getCRUD() );
		dac.setDataIns              ( dto.getDataIns() );
		dac.setDataUpd              ( dto.getDataUpd() );
		dac.setIdUtenteIns          ( cdtMapper.resolve (dto.getIdUtenteIns(), java.lang.Long.class) );
		dac.setIdUtenteUpd          ( cdtMapper.resolve (dto.getIdUtenteUpd(), java.lang.Long.class) );
		dac.setCountUpd             ( dto.getCountUpd() );
		dac.setConces               ( cdtMapper.resolve (dto.getConces(), ApeDACConces.class) );
		dac.setG6cat                ( cdtMapper.resolve (dto.getG6cat(), ApeDACG6cat.class) );
		dac.setImmobile             ( cdtMapper.resolve (dto.getImmobile(), TerDACImmobili.class) );
		dac.setEdificio             ( cdtMapper.resolve (dto.getEdificio(), TerDACEdifici.class) );
		dac.setDesall               ( dto.getDesall() );
		dac.setDesuso               ( dto.getDesuso() );
		dac.setPiano                ( dto.getPiano() );
		dac.setNuocos               ( dto.getNuocos() );
		dac.setNvani                ( dto.getNvani() );
		dac.setSupu                 ( dto.getSupu() );
		dac.setSupa                 ( dto.getSupa() );
		dac.setVolume               ( dto.getVolume() );
		dac.setCategoria            ( cdtMapper.resolve (dto.getCategoria(), TerDACCategorieCat.class) );
		dac.setAggoneri             ( dto.getAggoneri() );
		dac.setPercsupa             ( dto.getPercsupa() );
		dac.setPercsupu             ( dto.getPercsupu() );
		dac.setSupc                 ( dto.getSupc() );
		dac.setSupv                 ( dto.getSupv() );
		dac.setSupl                 ( dto.getSupl() );
		dac.setPercsupc             ( dto.getPercsupc() );
		dac.setPercsupv             ( dto.getPercsupv() );
		dac.setPercsupl             ( dto.getPercsupl() );
		dac.setPercvol              ( dto.getPercvol() );
		dac.setPratica              ( cdtMapper.resolve (dto.getPratica(), PraDACPratiche.class) );
		dac.setRiferimentoCatastale ( cdtMapper.resolve (dto.getRiferimentoCatastale(), PraDACRiferimentiCatastali.class) );
		// Runs after every setter, as in toDAC, so both objects are complete when it runs.
		CdtMapper.resolveCountUpd (dto, dac);
		return dac;
	}

}
