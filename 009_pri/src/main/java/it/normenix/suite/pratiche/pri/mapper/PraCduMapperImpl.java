/*
 * Converts CDU records between ApeDACCdu and PraDTOCdu in both directions. Single-element toDTO
 * and toDAC hold the field mapping, and the array and list overloads loop over their input and
 * delegate to them. Only the DTO-direction collections call loadUserLogCache on the whole batch
 * first. The DAC direction obtains its target from lookup, applies resolveFakeProxy, copies the
 * fields and ends with resolveCountUpd. copyFieldsFromDtoToDac repeats that sequence on an
 * existing object.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOCdu;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACCdu;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraCduMapperImpl extends PraCduMapper {
    /**
     * Created through MapStruct's Mappers factory. It provides proxy resolution, user-log
     * conversion, lookup and reference resolution to the methods below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );

    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );


    /**
     * Null in gives null out. A non-null result from resolveProxy is returned in place of the
     * field-by-field copy.
     */
    @Override
    public PraDTOCdu toDTO(ApeDACCdu dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOCdu praDTOCdu = new PraDTOCdu();
        // resolveProxy receives the empty new DTO and the source. If it returns an object, that
        // object is the result and no setters run.
        PraDTOCdu proxy = (PraDTOCdu) cdtMapper.resolveProxy( praDTOCdu, dac );
        if ( proxy != null ) {
            return proxy;
        }

        praDTOCdu.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOCdu.setCRUD( dac.getCRUD() );
        praDTOCdu.setPkid( dac.getPkid() );
        praDTOCdu.setDataIns( dac.getDataIns() );
        // The user ids are converted through toCdtDTOUserLog. The collection overloads call
        // loadUserLogCache before reaching this point.
        praDTOCdu.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOCdu.setDataUpd( dac.getDataUpd() );
        praDTOCdu.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOCdu.setCountUpd( dac.getCountUpd() );
        // conces becomes a lightweight key DTO through the static toCdtDTOPkLite. toDAC turns it
        // back with resolve(..., ApeDACConces.class).
        praDTOCdu.setConces( CdtMapper.toCdtDTOPkLite( dac.getConces() ) );
        praDTOCdu.setPrauso( dac.getPrauso() );
        praDTOCdu.setCdudata( dac.getCdudata() );
        praDTOCdu.setEsenz( dac.getEsenz() );
        // Placed after all setters, so resolveToString sees the complete DTO.
        CdtMapper.resolveToString( praDTOCdu, dac );

        return praDTOCdu;
    }

    /**
     * Keeps length and positions. For example, an input of {a, null, b} maps to {toDTO(a), null,
     * toDTO(b)}.
     */
    @Override
    public PraDTOCdu[] toDTO(ApeDACCdu[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOCdu[] praDTOCduTmp = new PraDTOCdu[dac.length];
        // Runs once over the empty target and the full source before the per-element loop.
        cdtMapper.loadUserLogCache( praDTOCduTmp, dac );

        int i = 0;
        for ( ApeDACCdu apeDACCdu : dac ) {
            praDTOCduTmp[i] = toDTO( apeDACCdu );
            i++;
        }

        return praDTOCduTmp;
    }

    /**
     * List overload with the same batch-then-loop order, presized from dac.size().
     */
    @Override
    public List<PraDTOCdu> toDTO(List<ApeDACCdu> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<PraDTOCdu> list = new ArrayList<PraDTOCdu>( dac.size() );
        cdtMapper.loadUserLogCache( list, dac );

        for ( ApeDACCdu apeDACCdu : dac ) {
            list.add( toDTO( apeDACCdu ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same preparation call and element order.
     */
    @Override
    public List<PraDTOCdu> toDTOList(ApeDACCdu[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<PraDTOCdu> list = new ArrayList<PraDTOCdu>( dac.length );
        cdtMapper.loadUserLogCache( list, dac );

        for ( ApeDACCdu apeDACCdu : dac ) {
            list.add( toDTO( apeDACCdu ) );
        }

        return list;
    }

    /**
     * List in, array out. The counter i advances once per element, so slot indexes follow
     * iteration order.
     */
    @Override
    public PraDTOCdu[] toDTOArray(List<ApeDACCdu> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOCdu[] praDTOCduTmp = new PraDTOCdu[dac.size()];
        cdtMapper.loadUserLogCache( praDTOCduTmp, dac );

        int i = 0;
        for ( ApeDACCdu apeDACCdu : dac ) {
            praDTOCduTmp[i] = toDTO( apeDACCdu );
            i++;
        }

        return praDTOCduTmp;
    }

    /**
     * The target comes from cdtMapper.lookup and is then cast, so the setters below update that
     * instance.
     */
    @Override
    public ApeDACCdu toDAC(PraDTOCdu dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A failure inside lookup or the resolve calls propagates as WebException before this
        // method returns anything.
        ApeDACCdu apeDACCdu = (ApeDACCdu)cdtMapper.lookup( dto, ApeDACCdu.class );
        cdtMapper.resolveFakeProxy( dto, apeDACCdu );

        apeDACCdu.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACCdu.setPkid( dto.getPkid() );
        apeDACCdu.setCRUD( dto.getCRUD() );
        apeDACCdu.setDataIns( dto.getDataIns() );
        apeDACCdu.setDataUpd( dto.getDataUpd() );
        apeDACCdu.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACCdu.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACCdu.setCountUpd( dto.getCountUpd() );
        // The conces key DTO is resolved to an ApeDACConces, the inverse of the toCdtDTOPkLite
        // call in toDTO.
        apeDACCdu.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        apeDACCdu.setPrauso( dto.getPrauso() );
        apeDACCdu.setCdudata( dto.getCdudata() );
        apeDACCdu.setEsenz( dto.getEsenz() );
        // resolveCountUpd runs last, after the direct countUpd copy.
        CdtMapper.resolveCountUpd( dto, apeDACCdu );

        return apeDACCdu;
    }

    /**
     * No batch preparation in this direction. Each element goes through toDAC, and null elements
     * stay null.
     */
    @Override
    public ApeDACCdu[] toDAC(PraDTOCdu[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACCdu[] apeDACCduTmp = new ApeDACCdu[dto.length];

        int i = 0;
        for ( PraDTOCdu praDTOCdu : dto ) {
            apeDACCduTmp[i] = toDAC( praDTOCdu );
            i++;
        }

        return apeDACCduTmp;
    }

    /**
     * Presized list, filled in input order.
     */
    @Override
    public List<ApeDACCdu> toDAC(List<PraDTOCdu> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<ApeDACCdu> list = new ArrayList<ApeDACCdu>( dto.size() );
        for ( PraDTOCdu praDTOCdu : dto ) {
            list.add( toDAC( praDTOCdu ) );
        }

        return list;
    }

    @Override
    public List<ApeDACCdu> toDACList(PraDTOCdu[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<ApeDACCdu> list = new ArrayList<ApeDACCdu>( dto.length );
        for ( PraDTOCdu praDTOCdu : dto ) {
            list.add( toDAC( praDTOCdu ) );
        }

        return list;
    }

    @Override
    public ApeDACCdu[] toDACArray(List<PraDTOCdu> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACCdu[] apeDACCduTmp = new ApeDACCdu[dto.size()];

        int i = 0;
        for ( PraDTOCdu praDTOCdu : dto ) {
            apeDACCduTmp[i] = toDAC( praDTOCdu );
            i++;
        }

        return apeDACCduTmp;
    }

    /**
     * Applies toDAC's mapping to the supplied apeDACCdu, with no lookup. A null dto returns null
     * without touching the target. The field list must stay in step with toDAC.
     */
    @Override
    public ApeDACCdu copyFieldsFromDtoToDac(PraDTOCdu dto, ApeDACCdu apeDACCdu)
            throws WebException {
        if ( dto == null ) {
            return null;
        }

        // resolveFakeProxy is applied before the field copies, in the same order as in toDAC.
        cdtMapper.resolveFakeProxy( dto, apeDACCdu );

        apeDACCdu.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACCdu.setPkid( dto.getPkid() );
        apeDACCdu.setCRUD( dto.getCRUD() );
        apeDACCdu.setDataIns( dto.getDataIns() );
        apeDACCdu.setDataUpd( dto.getDataUpd() );
        apeDACCdu.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACCdu.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACCdu.setCountUpd( dto.getCountUpd() );
        apeDACCdu.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        apeDACCdu.setPrauso( dto.getPrauso() );
        apeDACCdu.setCdudata( dto.getCdudata() );
        apeDACCdu.setEsenz( dto.getEsenz() );
        // resolveCountUpd is called last, after the direct countUpd copy, as in toDAC.
        CdtMapper.resolveCountUpd( dto, apeDACCdu );

        return apeDACCdu;
    }
}
