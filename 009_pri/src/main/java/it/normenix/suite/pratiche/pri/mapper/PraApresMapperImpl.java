/*
 * Converts record data between ApeDACApres data objects and PraDTOApres transfer objects by
 * implementing the abstract PraApresMapper. The single-object toDTO and toDAC copy each field one
 * by one, and every array and list variant loops over its input and delegates to them. Converting
 * toward the DTO first gives cdtMapper.resolveProxy a chance to supply the result. Converting
 * toward the data object starts from whatever cdtMapper.lookup returns. Both directions share the
 * two helper mappers held in final fields.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOApres;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACApres;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTippra;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraApresMapperImpl extends PraApresMapper  {

    /**
     * Supplies the proxy, user-log, lookup and resolve helpers used by every method below. It is
     * obtained once per mapper instance through the MapStruct factory.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );

    /**
     * Converts the messages container in both directions. It handles the first field of each
     * single-object mapping.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null input returns null. An empty DTO is built and passed with the source to resolveProxy,
     * and fields are copied only when that call yields null.
     */
    @Override
    public PraDTOApres toDTO(ApeDACApres dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOApres praDTOApres = new PraDTOApres();
        PraDTOApres target = (PraDTOApres) cdtMapper.resolveProxy(praDTOApres,dac );
        // A non-null target short-circuits the method, so none of the copies below and no
        // resolveToString call happen for it.
        if ( target != null )
            return target;

        praDTOApres.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOApres.setCRUD( dac.getCRUD() );
        praDTOApres.setPkid( dac.getPkid() );
        praDTOApres.setDataIns( dac.getDataIns() );
        // Audit users become user-log objects here, while the data object holds ids. toDAC
        // converts them back with resolve(..., Long.class).
        praDTOApres.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOApres.setDataUpd( dac.getDataUpd() );
        praDTOApres.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOApres.setCountUpd( dac.getCountUpd() );
        // Tippra is reduced to a light primary-key DTO, and toDAC restores it by resolving to
        // ApeDACTippra.
        praDTOApres.setTippra( CdtMapper.toCdtDTOPkLite( dac.getTippra() ) );
        praDTOApres.setCodpre( dac.getCodpre() );
        praDTOApres.setApres1( dac.getApres1() );
        praDTOApres.setNumord( dac.getNumord() );
        praDTOApres.setFlgNoteSplitted( dac.getFlgNoteSplitted() );
        // Runs after every setter, so it sees the fully populated DTO.
        CdtMapper.resolveToString( praDTOApres,dac );

        return praDTOApres;
    }

    /**
     * Length and order are kept: slot i holds toDTO of element i, so a null element yields null at
     * the same index. For example, [a, null, b] becomes [dtoA, null, dtoB].
     */
    @Override
    public PraDTOApres[] toDTO(ApeDACApres[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOApres[] praDTOApresTmp = new PraDTOApres [dac.length];
        // Called once with the still-empty result and the whole source before any per-element
        // toDTO. Any batch preparation it does is therefore in place before toCdtDTOUserLog runs
        // for each element.
        cdtMapper.loadUserLogCache( praDTOApresTmp, dac);

        int _i= 0;
        for ( ApeDACApres apeDACApres: dac ) {
            praDTOApresTmp[_i] = toDTO(apeDACApres);
            _i++;
        }

        return praDTOApresTmp;
    }

    /**
     * Has the same contract as the array form, with the list preallocated to the input size. An
     * empty input gives an empty list, not null.
     */
    @Override
    public List<PraDTOApres> toDTO(List<ApeDACApres> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<PraDTOApres> list = new ArrayList<PraDTOApres>( dac.size() );
        cdtMapper.loadUserLogCache( list, dac);
        for ( ApeDACApres apeDACApres: dac ) {
            list.add(toDTO(apeDACApres) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with the same loadUserLogCache-then-loop order as the
     * other collection forms.
     */
    @Override
    public List<PraDTOApres> toDTOList(ApeDACApres[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<PraDTOApres> list = new ArrayList<PraDTOApres>( dac.length );
        cdtMapper.loadUserLogCache( list, dac);
        for ( ApeDACApres apeDACApres: dac ) {
            list.add(toDTO(apeDACApres) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array. The counter _i tracks the array slot because the for-each
     * gives no index.
     */
    @Override
    public PraDTOApres[] toDTOArray(List<ApeDACApres>  dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOApres[] praDTOApresTmp = new PraDTOApres [dac.size()];
        cdtMapper.loadUserLogCache( praDTOApresTmp, dac);

        int _i= 0;
        for ( ApeDACApres apeDACApres: dac ) {
            praDTOApresTmp[_i] = toDTO(apeDACApres);
            _i++;
        }

        return praDTOApresTmp;
    }

    /**
     * Null input returns null. The method starts from the object cdtMapper.lookup returns for the
     * DTO and applies resolveFakeProxy to it. It then overwrites every mapped field from the DTO.
     */
    @Override
    public ApeDACApres toDAC(PraDTOApres dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACApres apeDACApres = ( ApeDACApres ) cdtMapper.lookup( dto, ApeDACApres.class );
        cdtMapper.resolveFakeProxy( dto,apeDACApres );

        apeDACApres.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACApres.setPkid( dto.getPkid() );
        apeDACApres.setCRUD( dto.getCRUD() );
        apeDACApres.setDataIns( dto.getDataIns() );
        apeDACApres.setDataUpd( dto.getDataUpd() );
        // User-log objects in the DTO are resolved back to Long ids.
        apeDACApres.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACApres.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACApres.setCountUpd( dto.getCountUpd() );
        // The reverse of toCdtDTOPkLite: resolve yields an Object, which is cast to ApeDACTippra.
        apeDACApres.setTippra( ( ApeDACTippra ) cdtMapper.resolve( dto.getTippra(), ApeDACTippra.class ) );
        apeDACApres.setCodpre( dto.getCodpre() );
        apeDACApres.setApres1( dto.getApres1() );
        apeDACApres.setNumord( dto.getNumord() );
        apeDACApres.setFlgNoteSplitted( dto.getFlgNoteSplitted() );
        // Comes after setCountUpd, so any change it makes to the update counter is not overwritten
        // by the plain copy above.
        CdtMapper.resolveCountUpd( dto,apeDACApres );

        return apeDACApres;
    }

    /**
     * Converts element by element, keeping length, order and null elements as the DTO direction
     * does. Unlike that direction, no loadUserLogCache step precedes the loop.
     */
    @Override
    public ApeDACApres[] toDAC(PraDTOApres[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACApres[] apeDACApresTmp = new ApeDACApres [dto.length];
        int _i= 0;
        for ( PraDTOApres praDTOApres: dto ) {
            apeDACApresTmp[_i] = toDAC(praDTOApres);
            _i++;
        }

        return apeDACApresTmp;
    }

    /**
     * List form of the element-wise toDAC, preallocated to dto.size().
     */
    @Override
    public List<ApeDACApres> toDAC(List<PraDTOApres> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<ApeDACApres> list = new ArrayList<ApeDACApres>( dto.size() );
        for ( PraDTOApres praDTOApres: dto ) {
            list.add(toDAC(praDTOApres));
        }

        return list;
    }

    /**
     * Takes an array and returns a list, each element through toDAC.
     */
    @Override
    public List<ApeDACApres> toDACList(PraDTOApres[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<ApeDACApres> list = new ArrayList<ApeDACApres>( dto.length );
        for ( PraDTOApres praDTOApres: dto ) {
            list.add(toDAC(praDTOApres));
        }

        return list;
    }

    /**
     * Takes a list and returns an array, with _i as the slot index.
     */
    @Override
    public ApeDACApres[] toDACArray(List<PraDTOApres> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACApres[] apeDACApresTmp = new ApeDACApres [dto.size()];
        int _i= 0;
        for ( PraDTOApres praDTOApres: dto ) {
            apeDACApresTmp[_i] = toDAC(praDTOApres);
            _i++;
        }

        return apeDACApresTmp;
    }

    /**
     * Writes into the caller's dac instead of looking one up, and returns that same instance. A
     * null dto returns null and leaves dac unchanged. Fields and their order match toDAC, ending
     * with resolveCountUpd.
     */
    @Override
    public ApeDACApres copyFieldsFromDtoToDac(PraDTOApres dto, ApeDACApres dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        cdtMapper.resolveFakeProxy( dto,dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setTippra( ( ApeDACTippra ) cdtMapper.resolve( dto.getTippra(), ApeDACTippra.class ) );
        dac.setCodpre( dto.getCodpre() );
        dac.setApres1( dto.getApres1() );
        dac.setNumord( dto.getNumord() );
        dac.setFlgNoteSplitted( dto.getFlgNoteSplitted() );
        CdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }

}
