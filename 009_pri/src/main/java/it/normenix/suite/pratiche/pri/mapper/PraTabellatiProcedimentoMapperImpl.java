/*
 * Converts single PraDACTabellatiProcedimento objects, arrays and lists to
 * PraDTOTabellatiProcedimento and back by overriding the abstract mapper's methods. Collection
 * methods size the result to the input and call the single-object method on each element in order.
 * Besides the audit and message fields, it copies codice, valori and valoricessati unchanged. The
 * linked procedimento goes out through the static CdtMapper.toCdtDTOPkLite and comes back as a
 * PraDACProcedimenti through cdtMapper.resolve.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOTabellatiProcedimento;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACTabellatiProcedimento;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraTabellatiProcedimentoMapperImpl extends PraTabellatiProcedimentoMapper {

    /**
     * Each instance gets its own references to the two helper mappers from the MapStruct factory,
     * and all conversions in this class use them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PraDTOTabellatiProcedimento toDTO(PraDACTabellatiProcedimento dac) throws WebException {
        // A null input yields null, which also fills the matching slot when a collection contains
        // null elements.
        if ( dac == null ) {
            return null;
        }

        PraDTOTabellatiProcedimento praDTOTabellatiProcedimento = new PraDTOTabellatiProcedimento();
        // resolveProxy sees the empty DTO and the source before anything is copied; when it
        // returns a DTO, that object is returned as is and the field copies are skipped.
        PraDTOTabellatiProcedimento target = cdtMapper.resolveProxy( praDTOTabellatiProcedimento, dac );
        if( target != null ) return target;

        praDTOTabellatiProcedimento.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOTabellatiProcedimento.setCRUD( dac.getCRUD() );
        praDTOTabellatiProcedimento.setPkid( dac.getPkid() );
        praDTOTabellatiProcedimento.setDataIns( dac.getDataIns() );
        // Insert and update user ids become user-log DTOs here, the reverse of the Long resolution
        // in toDAC.
        praDTOTabellatiProcedimento.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOTabellatiProcedimento.setDataUpd( dac.getDataUpd() );
        praDTOTabellatiProcedimento.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOTabellatiProcedimento.setCountUpd( dac.getCountUpd() );
        praDTOTabellatiProcedimento.setValoricessati( dac.getValoricessati() );
        praDTOTabellatiProcedimento.setValori( dac.getValori() );
        praDTOTabellatiProcedimento.setCodice( dac.getCodice() );
        // The procedimento link is mapped through a static CdtMapper call rather than the injected
        // instance, and toDAC undoes it with cdtMapper.resolve.
        praDTOTabellatiProcedimento.setProcedimento( CdtMapper.toCdtDTOPkLite( dac.getProcedimento() ) );

        // This stays after the field copies so it works on the completed DTO.
        CdtMapper.resolveToString(praDTOTabellatiProcedimento, dac);
        return praDTOTabellatiProcedimento;
    }

    @Override
    public PraDTOTabellatiProcedimento[] toDTO(PraDACTabellatiProcedimento[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // One slot per source element; for example, an input of length 2 gives a 2-slot array
        // written at index 0 and then 1.
        PraDTOTabellatiProcedimento[] praDTOTabellatiProcedimentoTmp = new PraDTOTabellatiProcedimento[dacs.length];
        // loadUserLogCache receives the empty result and all sources before the first toDTO call,
        // so this order must be kept when editing the loop.
        cdtMapper.loadUserLogCache( praDTOTabellatiProcedimentoTmp, dacs );

        int i = 0;
        for ( PraDACTabellatiProcedimento PraDACTabellatiProcedimento : dacs ) {
            praDTOTabellatiProcedimentoTmp[i] = toDTO( PraDACTabellatiProcedimento );
            i = i+1;
        }

        return praDTOTabellatiProcedimentoTmp;
    }

    @Override
    public List<PraDTOTabellatiProcedimento> toDTO(List<PraDACTabellatiProcedimento> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Presized to dacs.size(); an empty input list returns an empty list, not null.
        List<PraDTOTabellatiProcedimento> list = new ArrayList<PraDTOTabellatiProcedimento>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PraDACTabellatiProcedimento d : dacs ) {
            list.add( toDTO( d ) );
        }

        return list;
    }

    @Override
    public List<PraDTOTabellatiProcedimento> toDTOList(PraDACTabellatiProcedimento[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same flow as the list overload above, with the array length as capacity and the same
        // loadUserLogCache step before converting.
        List<PraDTOTabellatiProcedimento> list = new ArrayList<PraDTOTabellatiProcedimento>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PraDACTabellatiProcedimento d : dacs ) {
            list.add( toDTO( d ) );
        }

        return list;
    }

    @Override
    public PraDTOTabellatiProcedimento[] toDTOArray(List<PraDACTabellatiProcedimento> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length comes from dacs.size(), and the list is walked in iteration order so
        // index i matches the element's position.
        PraDTOTabellatiProcedimento[] praDTOTabellatiProcedimentoTmp = new PraDTOTabellatiProcedimento[dacs.size()];
        cdtMapper.loadUserLogCache( praDTOTabellatiProcedimentoTmp, dacs );

        int i = 0;
        for ( PraDACTabellatiProcedimento PraDACTabellatiProcedimento : dacs ) {
            praDTOTabellatiProcedimentoTmp[i] = toDTO( PraDACTabellatiProcedimento );
            i = i+1;
        }

        return praDTOTabellatiProcedimentoTmp;
    }

    @Override
    public PraDACTabellatiProcedimento toDAC(PraDTOTabellatiProcedimento dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC is obtained from cdtMapper.lookup using the DTO, and the assignments
        // below then overwrite its mapped fields.
        PraDACTabellatiProcedimento praDACTabellatiProcedimento = cdtMapper.lookup( dto, PraDACTabellatiProcedimento.class );
        // resolveFakeProxy runs on the DTO and the looked-up DAC before any field is set.
        cdtMapper.resolveFakeProxy( dto, praDACTabellatiProcedimento );

        praDACTabellatiProcedimento.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        praDACTabellatiProcedimento.setPkid( dto.getPkid() );
        praDACTabellatiProcedimento.setCRUD( dto.getCRUD() );
        praDACTabellatiProcedimento.setDataIns( dto.getDataIns() );
        praDACTabellatiProcedimento.setDataUpd( dto.getDataUpd() );
        praDACTabellatiProcedimento.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACTabellatiProcedimento.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        praDACTabellatiProcedimento.setCountUpd( dto.getCountUpd() );
        // The procedimento DTO is resolved back into a PraDACProcedimenti through
        // cdtMapper.resolve, not copied directly.
        praDACTabellatiProcedimento.setProcedimento( cdtMapper.resolve( dto.getProcedimento(), PraDACProcedimenti.class ) );
        praDACTabellatiProcedimento.setCodice( dto.getCodice() );
        praDACTabellatiProcedimento.setValori( dto.getValori() );
        praDACTabellatiProcedimento.setValoricessati( dto.getValoricessati() );

        // Called last, after countUpd has already been assigned, so its result for countUpd wins
        // over the plain copy.
        CdtMapper.resolveCountUpd( dto, praDACTabellatiProcedimento );

        return praDACTabellatiProcedimento;
    }

    @Override
    public PraDACTabellatiProcedimento[] toDAC(PraDTOTabellatiProcedimento[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DTO-to-DAC conversions over collections only loop over toDAC, without the
        // loadUserLogCache call the DTO direction makes.
        PraDACTabellatiProcedimento[] praDACTabellatiProcedimentoTmp = new PraDACTabellatiProcedimento[dtos.length];
        int i = 0;
        for ( PraDTOTabellatiProcedimento PraDTOTabellatiProcedimento : dtos ) {
            praDACTabellatiProcedimentoTmp[i] = toDAC( PraDTOTabellatiProcedimento );
            i = i+1;
        }

        return praDACTabellatiProcedimentoTmp;
    }

    @Override
    public List<PraDACTabellatiProcedimento> toDAC(List<PraDTOTabellatiProcedimento> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Presized to dtos.size(); null elements come back as null entries because toDAC returns
        // null for them.
        List<PraDACTabellatiProcedimento> list = new ArrayList<PraDACTabellatiProcedimento>( dtos.size() );
        for ( PraDTOTabellatiProcedimento d : dtos ) {
            list.add( toDAC( d ) );
        }

        return list;
    }

    @Override
    public List<PraDACTabellatiProcedimento> toDACList(PraDTOTabellatiProcedimento[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array input is converted into a list of the same length, in array order.
        List<PraDACTabellatiProcedimento> list = new ArrayList<PraDACTabellatiProcedimento>( dtos.length );
        for ( PraDTOTabellatiProcedimento d : dtos ) {
            list.add( toDAC( d ) );
        }

        return list;
    }

    @Override
    public PraDACTabellatiProcedimento[] toDACArray(List<PraDTOTabellatiProcedimento> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each element's position in the list becomes its index in the returned array.
        PraDACTabellatiProcedimento[] praDACTabellatiProcedimentoTmp = new PraDACTabellatiProcedimento[dtos.size()];
        int i = 0;
        for ( PraDTOTabellatiProcedimento PraDTOTabellatiProcedimento : dtos ) {
            praDACTabellatiProcedimentoTmp[i] = toDAC( PraDTOTabellatiProcedimento );
            i = i+1;
        }

        return praDACTabellatiProcedimentoTmp;
    }

    /**
     * Fills the supplied dac instead of looking one up, and returns that same instance. dac must
     * not be null, since its setters are called without a check, and a null dto returns null
     * without touching dac.
     */
    @Override
    public PraDACTabellatiProcedimento copyFieldsFromDtoToDac(PraDTOTabellatiProcedimento dto, PraDACTabellatiProcedimento dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Both this method and toDAC run resolveFakeProxy on the target before copying the fields.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // Uses the same resolve step as toDAC, so procedimento is rebuilt as a PraDACProcedimenti
        // rather than copied.
        dac.setProcedimento( cdtMapper.resolve( dto.getProcedimento(), PraDACProcedimenti.class ) );
        dac.setCodice( dto.getCodice() );
        dac.setValori( dto.getValori() );
        dac.setValoricessati( dto.getValoricessati() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
