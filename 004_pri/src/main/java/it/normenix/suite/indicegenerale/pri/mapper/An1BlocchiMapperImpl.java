/*
 * Implements the Blocchi conversions between DAC and DTO for single objects, arrays and lists.
 * Each array and list method calls the single-object toDTO or toDAC for each element, so field
 * handling lives only in those two methods. The single toDTO also fills anagrafeUnicaCustom
 * through the inherited getAnagUnica, while toDAC never sets the anagrafe unica link. The
 * collection methods that produce DTOs call cdtMapper.loadUserLogCache on the empty result and the
 * source before converting; the ones that produce DACs do not.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOBlocchi;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACBlocchi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1BlocchiMapperImpl extends An1BlocchiMapper {

  /**
   * Shared by all methods for proxy resolution, lookup, user-id conversion and countUpd handling.
   */
  private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
  private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null input yields null, and a null element yields a null slot. The cache load runs once for
     * the whole batch, before the loop, so it comes before every per-element user-id conversion.
     */
    @Override
    public An1DTOBlocchi[] toDTO(An1DACBlocchi[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOBlocchi[] an1DTOBlocchiTmp = new An1DTOBlocchi[dacs.length];
        cdtMapper.loadUserLogCache( an1DTOBlocchiTmp, dacs );

        int i = 0;
        for( An1DACBlocchi an1DACBlocchi : dacs ) {
            an1DTOBlocchiTmp[i] = toDTO( an1DACBlocchi );
            ++i;
        }

        return an1DTOBlocchiTmp;
    }
    /**
     * The list starts empty, sized from the input, when it is passed to loadUserLogCache, and
     * converted elements are appended in source order.
     */
    @Override
    public List<An1DTOBlocchi> toDTO(List<An1DACBlocchi> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOBlocchi> list = new ArrayList( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );

        for( An1DACBlocchi an1DACBlocchi : dacs ) {
            list.add( toDTO( an1DACBlocchi ) );
        }

        return list;
    }
    @Override
    public List<An1DTOBlocchi> toDTOList(An1DACBlocchi[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOBlocchi> list = new ArrayList( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );

        for( An1DACBlocchi an1DACBlocchi : dacs ) {
            list.add( toDTO( an1DACBlocchi ) );
        }

        return list;
    }
    /**
     * The array length equals dacs.size(), and the counter i fills it in the list's iteration
     * order.
     */
    @Override
    public An1DTOBlocchi[] toDTOArray(List<An1DACBlocchi> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOBlocchi[] an1DTOBlocchiTmp = new An1DTOBlocchi[dacs.size()];
        cdtMapper.loadUserLogCache( an1DTOBlocchiTmp, dacs );

        int i = 0;
        for( An1DACBlocchi an1DACBlocchi : dacs ) {
            an1DTOBlocchiTmp[i] = toDTO( an1DACBlocchi );
            ++i;
        }

        return an1DTOBlocchiTmp;
    }
    /**
     * No user-log cache step here: each DTO goes through toDAC on its own, and null entries stay
     * null.
     */
    @Override
    public An1DACBlocchi[] toDAC(An1DTOBlocchi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACBlocchi[] an1DACBlocchiTmp = new An1DACBlocchi[dtos.length];

        int i = 0;
        for( An1DTOBlocchi an1DTOBlocchi : dtos ) {
            an1DACBlocchiTmp[i] = toDAC( an1DTOBlocchi );
            ++i;
        }

        return an1DACBlocchiTmp;
    }
    @Override
    public List<An1DACBlocchi> toDAC(List<An1DTOBlocchi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACBlocchi> list = new ArrayList( dtos.size() );
        for( An1DTOBlocchi an1DTOBlocchi : dtos ) {
            list.add( toDAC( an1DTOBlocchi ) );
        }

        return list;
    }
    @Override
    public List<An1DACBlocchi> toDACList(An1DTOBlocchi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACBlocchi> list = new ArrayList( dtos.length );
        for( An1DTOBlocchi an1DTOBlocchi : dtos ) {
            list.add( toDAC( an1DTOBlocchi ) );
        }

        return list;
    }
    @Override
    public An1DACBlocchi[] toDACArray(List<An1DTOBlocchi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACBlocchi[] an1DACBlocchiTmp = new An1DACBlocchi[dtos.size()];

        int i = 0;
        for( An1DTOBlocchi an1DTOBlocchi : dtos ) {
            an1DACBlocchiTmp[i] = toDAC( an1DTOBlocchi );
            ++i;
        }

        return an1DACBlocchiTmp;
    }
    /**
     * A non-null result from resolveProxy is returned directly, which skips every copy below,
     * including anagrafeUnicaCustom. Otherwise the fields are copied, flgCessato is read through
     * isFlgCessato, the linked anagrafe unica is wrapped by getAnagUnica, and resolveToString runs
     * last, once all fields are set.
     */
    @Override
    public An1DTOBlocchi toDTO(An1DACBlocchi dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOBlocchi an1DTOBlocchi = new An1DTOBlocchi();
        An1DTOBlocchi target = cdtMapper.<An1DTOBlocchi> resolveProxy( an1DTOBlocchi, dac );
        if ( target != null ) {
        return target;
        }

        an1DTOBlocchi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        an1DTOBlocchi.setCRUD( dac.getCRUD() );
        an1DTOBlocchi.setPkid( dac.getPkid() );
        an1DTOBlocchi.setDataIns( dac.getDataIns() );
        an1DTOBlocchi.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        an1DTOBlocchi.setDataUpd( dac.getDataUpd() );
        an1DTOBlocchi.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        an1DTOBlocchi.setCountUpd( dac.getCountUpd() );
        an1DTOBlocchi.setMessaggio( dac.getMessaggio() );
        an1DTOBlocchi.setDestinatari( dac.getDestinatari() );
        an1DTOBlocchi.setMotivoAuto( dac.getMotivoAuto() );
        an1DTOBlocchi.setFlgCessato( dac.isFlgCessato() );
        an1DTOBlocchi.setFlgEscludiAppPrefix( dac.getFlgEscludiAppPrefix() );
        an1DTOBlocchi.setAppPrefix( dac.getAppPrefix() );
        an1DTOBlocchi.setAnagrafeUnicaCustom( getAnagUnica( dac ) );

        CdtMapper.resolveToString( an1DTOBlocchi, dac );

        return an1DTOBlocchi;
    }
    /**
     * Starts from the object returned by lookup, not a new one, so any field not set below keeps
     * its looked-up value; anagrafeUnica is one of them. resolveCountUpd is called after the
     * direct countUpd copy, so its result is the final one.
     */
    @Override
    public An1DACBlocchi toDAC(An1DTOBlocchi dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        An1DACBlocchi an1DACBlocchi = (An1DACBlocchi) cdtMapper.lookup( dto, An1DACBlocchi.class );
        cdtMapper.resolveFakeProxy( dto, an1DACBlocchi );

        an1DACBlocchi.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        an1DACBlocchi.setPkid( dto.getPkid() );
        an1DACBlocchi.setCRUD( dto.getCRUD() );
        an1DACBlocchi.setDataIns( dto.getDataIns() );
        an1DACBlocchi.setDataUpd( dto.getDataUpd() );
        an1DACBlocchi.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        an1DACBlocchi.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        an1DACBlocchi.setCountUpd( dto.getCountUpd() );
        an1DACBlocchi.setAppPrefix( dto.getAppPrefix() );
        // A null flag on the DTO skips the setter, so the DAC keeps the flgCessato value it had
        // from lookup; e.g. a null on the DTO and true on the looked-up DAC leaves true.
        if ( dto.getFlgCessato() != null ) {
            an1DACBlocchi.setFlgCessato( dto.getFlgCessato() );
        }
        an1DACBlocchi.setMotivoAuto( dto.getMotivoAuto() );
        an1DACBlocchi.setDestinatari( dto.getDestinatari() );
        an1DACBlocchi.setMessaggio( dto.getMessaggio() );
        an1DACBlocchi.setFlgEscludiAppPrefix( dto.getFlgEscludiAppPrefix() );

        CdtMapper.resolveCountUpd( dto, an1DACBlocchi );

        return an1DACBlocchi;
    }
}
