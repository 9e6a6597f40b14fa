/*
 * Converts PraDACPraticheSopralluoghi objects into PraDTOPraticheSopralluoghi objects and back,
 * one at a time or as arrays and lists. Each collection method sizes its output from the input and
 * then calls the single-object method once per element, so all field rules live in the two
 * single-object conversions and copyFieldsFromDtoToDac. Audit user ids and the pratica, document
 * and concession links go through the shared CdtMapper instance or its static helpers, and
 * messages go through MsgMessagesMapper. The DTO-side collection methods pass the whole input to
 * loadUserLogCache before converting any element; the DAC-side ones do not.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheSopralluoghi;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPraticheSopralluoghi;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete implementation of the abstract PraPraticheSopralluoghiMapper; every method returns null
 * for a null argument instead of throwing.
 */
public class PraPraticheSopralluoghiMapperImpl extends PraPraticheSopralluoghiMapper {

	/**
	 * Shared by every conversion here for user ids, key references and proxy handling; both its
	 * instance methods and its static helpers are used.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

	/**
	 * Builds a fresh DTO and first passes it with the source to resolveProxy; a non-null result is
	 * returned as is, and the fresh DTO is dropped unfilled. Otherwise every field is copied: user
	 * ids become CdtDTOUserLog objects, the pratica, document and concession links become lite key
	 * DTOs, and the rest are copied unchanged.
	 */
	@Override
	public PraDTOPraticheSopralluoghi toDTO(PraDACPraticheSopralluoghi dac) throws WebException {
		if ( dac == null )
		{
            return null;
        }

        PraDTOPraticheSopralluoghi praDTOPraticheSopralluoghi= new PraDTOPraticheSopralluoghi();
        PraDTOPraticheSopralluoghi target = (PraDTOPraticheSopralluoghi) cdtMapper.resolveProxy(praDTOPraticheSopralluoghi, dac );

        if ( target != null )
        {
            return target;
        }

        praDTOPraticheSopralluoghi.setMessages( msgMessagesMapper.toMsgDTOContainer(dac.getMessages()) );
        praDTOPraticheSopralluoghi.setCRUD( dac.getCRUD() );
        praDTOPraticheSopralluoghi.setPkid( dac.getPkid() );
        praDTOPraticheSopralluoghi.setDataIns( dac.getDataIns() );
        praDTOPraticheSopralluoghi.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOPraticheSopralluoghi.setDataUpd( dac.getDataUpd() );
        praDTOPraticheSopralluoghi.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOPraticheSopralluoghi.setCountUpd( dac.getCountUpd() );
        praDTOPraticheSopralluoghi.setTipsop( dac.getTipsop() );
        praDTOPraticheSopralluoghi.setOrguff( dac.getOrguff() );
        praDTOPraticheSopralluoghi.setDatsop( dac.getDatsop() );
        praDTOPraticheSopralluoghi.setOrgsop( dac.getOrgsop() );
        praDTOPraticheSopralluoghi.setEsitos( dac.getEsitos() );
        praDTOPraticheSopralluoghi.setNumver( dac.getNumver() );
        praDTOPraticheSopralluoghi.setDescrizione( dac.getDescrizione() );
        praDTOPraticheSopralluoghi.setNote( dac.getNote() );
        praDTOPraticheSopralluoghi.setDrilab( dac.getDrilab() );
        praDTOPraticheSopralluoghi.setProvve( dac.getProvve() );
        praDTOPraticheSopralluoghi.setDsospe( dac.getDsospe() );
        praDTOPraticheSopralluoghi.setDdemol( dac.getDdemol() );
        praDTOPraticheSopralluoghi.setDripre( dac.getDripre() );
        praDTOPraticheSopralluoghi.setPratica( CdtMapper.toCdtDTOPkLite( dac.getPratica() ) );
        praDTOPraticheSopralluoghi.setPraDocNumver( CdtMapper.toCdtDTOPkLite( dac.getPraDocNumver() ) );
        praDTOPraticheSopralluoghi.setConces( CdtMapper.toCdtDTOPkLite( dac.getConces() ) );
        praDTOPraticheSopralluoghi.setNprat( dac.getNprat() );

        // Runs only after every field is set, so it works on the completed DTO together with its
        // source.
        CdtMapper.resolveToString(praDTOPraticheSopralluoghi, dac);

        return praDTOPraticheSopralluoghi;
	}

	/**
	 * A null element gives a null slot at the same index, because the single-object toDTO returns
	 * null for it; an empty array gives an empty array.
	 */
	@Override
	public PraDTOPraticheSopralluoghi[] toDTO(PraDACPraticheSopralluoghi[] dacs) throws WebException {
		if ( dacs == null )
		{
            return null;
        }

        PraDTOPraticheSopralluoghi[] praDTOPraticheSopralluoghiTmp = new PraDTOPraticheSopralluoghi[dacs.length];
        // Receives the whole source and the still-empty target before any element is converted, so
        // whatever it sets up is in place before the per-element toCdtDTOUserLog calls.
        cdtMapper.loadUserLogCache( praDTOPraticheSopralluoghiTmp, dacs );

        int i = 0;
        for ( PraDACPraticheSopralluoghi praDACPraticheSopralluoghi : dacs )
        {
            // The counter i supplies the index that the for-each loop does not; for three sources
            // it fills slots 0, 1 and 2 in input order.
            praDTOPraticheSopralluoghiTmp[i] = toDTO( praDACPraticheSopralluoghi );
            i++;
        }

        return praDTOPraticheSopralluoghiTmp;
	}

	/**
	 * Same flow as the array form; the list is presized to the input size, keeps input order and
	 * holds null where an element was null.
	 */
	@Override
	public List<PraDTOPraticheSopralluoghi> toDTO(List<PraDACPraticheSopralluoghi> dacs) throws WebException {
		if ( dacs == null )
		{
            return null;
        }

        List<PraDTOPraticheSopralluoghi> list = new ArrayList<PraDTOPraticheSopralluoghi>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );

        for ( PraDACPraticheSopralluoghi praDACPraticheSopralluoghi : dacs )
        {
            list.add( toDTO( praDACPraticheSopralluoghi ) );
        }

        return list;
	}

	/**
	 * Array in, list out, with the same priming step and per-element conversion as the other
	 * DTO-side methods.
	 */
	@Override
	public List<PraDTOPraticheSopralluoghi> toDTOList(PraDACPraticheSopralluoghi[] dacs) throws WebException {
		if ( dacs == null )
		{
            return null;
        }

        List<PraDTOPraticheSopralluoghi> list = new ArrayList<PraDTOPraticheSopralluoghi>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );

        for ( PraDACPraticheSopralluoghi praDACPraticheSopralluoghi : dacs )
        {
            list.add( toDTO( praDACPraticheSopralluoghi ) );
        }

        return list;
	}

	/**
	 * List in, array out; the array length is taken from dacs.size() before the loop, so the
	 * counter fills every slot exactly once.
	 */
	@Override
	public PraDTOPraticheSopralluoghi[] toDTOArray(List<PraDACPraticheSopralluoghi> dacs) throws WebException {
		if ( dacs == null )
		{
            return null;
        }

        PraDTOPraticheSopralluoghi[] praDTOPraticheSopralluoghiTmp = new PraDTOPraticheSopralluoghi[dacs.size()];
        cdtMapper.loadUserLogCache( praDTOPraticheSopralluoghiTmp, dacs );

        int i = 0;
        for ( PraDACPraticheSopralluoghi praDACPraticheSopralluoghi : dacs )
        {
            praDTOPraticheSopralluoghiTmp[i] = toDTO( praDACPraticheSopralluoghi );
            i++;
        }

        return praDTOPraticheSopralluoghiTmp;
	}

	/**
	 * Starts from the object that cdtMapper.lookup returns for this DTO, not from a new instance,
	 * and then overwrites every mapped field from the DTO. User ids are resolved to Long values,
	 * and the pratica, document and concession links are resolved to their DAC types through
	 * cdtMapper.resolve.
	 */
	@Override
	public PraDACPraticheSopralluoghi toDAC(PraDTOPraticheSopralluoghi dto) throws WebException {
		if ( dto == null )
		{
            return null;
        }

        PraDACPraticheSopralluoghi praDACPraticheSopralluoghi = (PraDACPraticheSopralluoghi) cdtMapper.lookup( dto, PraDACPraticheSopralluoghi.class );
        // Applied before the field copies below, so those copies win over anything it sets on the
        // same fields.
        cdtMapper.resolveFakeProxy( dto, praDACPraticheSopralluoghi );


        praDACPraticheSopralluoghi.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        praDACPraticheSopralluoghi.setPkid( dto.getPkid() );
        praDACPraticheSopralluoghi.setCRUD( dto.getCRUD() );
        praDACPraticheSopralluoghi.setDataIns( dto.getDataIns() );
        praDACPraticheSopralluoghi.setDataUpd( dto.getDataUpd() );
        praDACPraticheSopralluoghi.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACPraticheSopralluoghi.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        praDACPraticheSopralluoghi.setCountUpd( dto.getCountUpd() );
        praDACPraticheSopralluoghi.setPratica( (PraDACPratiche) cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        praDACPraticheSopralluoghi.setPraDocNumver( (PraDACPraticheDocumenti) cdtMapper.resolve( dto.getPraDocNumver(), PraDACPraticheDocumenti.class ) );
        praDACPraticheSopralluoghi.setTipsop( dto.getTipsop() );
        praDACPraticheSopralluoghi.setOrguff( dto.getOrguff() );
        praDACPraticheSopralluoghi.setDatsop( dto.getDatsop() );
        praDACPraticheSopralluoghi.setOrgsop( dto.getOrgsop() );
        praDACPraticheSopralluoghi.setEsitos( dto.getEsitos() );
        praDACPraticheSopralluoghi.setNumver( dto.getNumver() );
        praDACPraticheSopralluoghi.setDescrizione( dto.getDescrizione() );
        praDACPraticheSopralluoghi.setNote( dto.getNote() );
        praDACPraticheSopralluoghi.setDrilab( dto.getDrilab() );
        praDACPraticheSopralluoghi.setProvve( dto.getProvve() );
        praDACPraticheSopralluoghi.setDsospe( dto.getDsospe() );
        praDACPraticheSopralluoghi.setDdemol( dto.getDdemol() );
        praDACPraticheSopralluoghi.setDripre( dto.getDripre() );
        praDACPraticheSopralluoghi.setConces( (ApeDACConces) cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        praDACPraticheSopralluoghi.setNprat( dto.getNprat() );

        // Runs after countUpd has been copied from the DTO, so any value it sets replaces that
        // plain copy.
        CdtMapper.resolveCountUpd(dto, praDACPraticheSopralluoghi);

        return praDACPraticheSopralluoghi;

	}

	/**
	 * Unlike the DTO-side array methods, this does no user-log priming; each element goes straight
	 * through the single-object toDAC, and null elements stay null.
	 */
	@Override
	public PraDACPraticheSopralluoghi[] toDAC(PraDTOPraticheSopralluoghi[] dtos) throws WebException {
		if ( dtos == null )
		{
            return null;
        }

        PraDACPraticheSopralluoghi[] praDACPraticheSopralluoghiTmp = new PraDACPraticheSopralluoghi[dtos.length];

        int i = 0;
        for ( PraDTOPraticheSopralluoghi praDTOPraticheSopralluoghi : dtos )
        {
            praDACPraticheSopralluoghiTmp[i] = toDAC( praDTOPraticheSopralluoghi );
            i++;
        }

        return praDACPraticheSopralluoghiTmp;
	}

	/**
	 * List version of the DAC conversion; output order and size match the input.
	 */
	@Override
	public List<PraDACPraticheSopralluoghi> toDAC(List<PraDTOPraticheSopralluoghi> dtos) throws WebException {
		if ( dtos == null )
		{
            return null;
        }

        List<PraDACPraticheSopralluoghi> list = new ArrayList<PraDACPraticheSopralluoghi>( dtos.size() );
        for ( PraDTOPraticheSopralluoghi praDTOPraticheSopralluoghi : dtos )
        {
            list.add( toDAC( praDTOPraticheSopralluoghi ) );
        }

        return list;
	}

	/**
	 * Array in, list out, with one toDAC call per element.
	 */
	@Override
	public List<PraDACPraticheSopralluoghi> toDACList(PraDTOPraticheSopralluoghi[] dtos) throws WebException {
		if ( dtos == null )
		{
            return null;
        }

        List<PraDACPraticheSopralluoghi> list = new ArrayList<PraDACPraticheSopralluoghi>( dtos.length );
        for ( PraDTOPraticheSopralluoghi praDTOPraticheSopralluoghi : dtos )
        {
            list.add( toDAC( praDTOPraticheSopralluoghi ) );
        }

        return list;
	}

	/**
	 * List in, array out, with the array sized from dtos.size() before the loop.
	 */
	@Override
	public PraDACPraticheSopralluoghi[] toDACArray(List<PraDTOPraticheSopralluoghi> dtos) throws WebException {
		if ( dtos == null )
		{
            return null;
        }

        PraDACPraticheSopralluoghi[] praDACPraticheSopralluoghiTmp = new PraDACPraticheSopralluoghi[dtos.size()];
        int i = 0;
        for ( PraDTOPraticheSopralluoghi praDTOPraticheSopralluoghi : dtos )
        {
            praDACPraticheSopralluoghiTmp[i] = toDAC( praDTOPraticheSopralluoghi );
            i++;
        }

        return praDACPraticheSopralluoghiTmp;
	}

	/**
	 * Fills a caller-supplied DAC in place with the same field rules as toDAC, minus the lookup,
	 * and returns that same object. A null dto returns null and leaves dac untouched; for a
	 * non-null dto, dac must be non-null because its setters are called directly.
	 */
	@Override
	public PraDACPraticheSopralluoghi copyFieldsFromDtoToDac(PraDTOPraticheSopralluoghi dto, PraDACPraticheSopralluoghi dac) throws WebException {
		if ( dto == null )
		{
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setPratica( (PraDACPratiche) cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        dac.setPraDocNumver( (PraDACPraticheDocumenti) cdtMapper.resolve( dto.getPraDocNumver(), PraDACPraticheDocumenti.class ) );
        dac.setTipsop( dto.getTipsop() );
        dac.setOrguff( dto.getOrguff() );
        dac.setDatsop( dto.getDatsop() );
        dac.setOrgsop( dto.getOrgsop() );
        dac.setEsitos( dto.getEsitos() );
        dac.setNumver( dto.getNumver() );
        dac.setDescrizione( dto.getDescrizione() );
        dac.setNote( dto.getNote() );
        dac.setDrilab( dto.getDrilab() );
        dac.setProvve( dto.getProvve() );
        dac.setDsospe( dto.getDsospe() );
        dac.setDdemol( dto.getDdemol() );
        dac.setDripre( dto.getDripre() );
        dac.setConces( (ApeDACConces) cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        dac.setNprat( dto.getNprat() );

        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
	}

}
